package com.belladex.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.belladex.BR
import com.belladex.R
import com.belladex.data.DownloadStatus
import com.belladex.data.local.model.AppPromotionListModel
import com.belladex.data.local.model.AppSettingConfigResponse
import com.belladex.data.local.model.CategoryListResponse
import com.belladex.data.local.model.HomePageDataResponse
import com.belladex.data.local.model.SliderList
import com.belladex.data.local.model.StatusListResponse
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.PhotoVideoModel
import com.belladex.data.remote.Resource
import com.belladex.data.remote.Status
import com.belladex.databinding.FragmentHomeBinding
import com.belladex.service.DownloadStatusService
import com.belladex.ui.CommonVideoPhotosAdapter
import com.belladex.ui.base.MainActivity
import com.belladex.ui.dots_indicator.ZoomOutPageTransformer
import com.belladex.ui.status_view_detail.ActionClickIntAd
import com.belladex.utils.InterstitialAdUtils
import com.belladex.utils.toNonNullString
import com.belladex.utils.showShareCustomDialog
import com.belladex.utils.getFilePath
import com.belladex.utils.shareStatusWhatsapp
import com.belladex.utils.isNetworkAvailable
import com.belladex.utils.showCommonDialog
import com.belladex.utils.findNavControllerSafely
import com.belladex.utils.redirectToPlayStore
import com.belladex.utils.getCurrentVersionCode
import com.belladex.utils.showSuspendDialog
import com.belladex.utils.showAppUpdateDialog
import com.belladex.utils.showAppUpdateSnackBar
import com.belladex.utils.checkForAdsConsent
import com.belladex.utils.loadImageWithReSizeCenterCrop
import com.belladex.utils.showToast
import com.belladex.utils.getScreenWidthHeight
import com.belladex.utils.handleApiError
import com.belladex.utils.ConstantsKt.IS_FROM_HOME_SCREEN
import com.belladex.utils.ConstantsKt.IS_FROM_MENU_SCREEN
import com.belladex.utils.ConstantsKt.immediate_app_update_req_code
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.sqrt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Besides the screen itself, the fragment handles the HomeNavigator callbacks (the
 * on...ButtonClicked overrides) and download progress, after setupUI registers it with
 * DownloadStatusService.
 */
@AndroidEntryPoint
class Home : Hilt_Home<FragmentHomeBinding, HomeViewModel>(), HomeNavigator,
    DownloadStatusService.OnVideoProgressUpdateListener {
    /**
     * Built in commonPhotoVideoAdapter. Filled page by page from forwardStatusListEvent and
     * emptied by a swipe refresh.
     */
    private lateinit var commonVideoPhotosAdapter: CommonVideoPhotosAdapter
    /**
     * Assigned only in loadPermissionRequestNotification, which runs on API 33 and later. On older
     * devices it stays uninitialised.
     */
    lateinit var notificationPermissionRequest: ActivityResultLauncher<String>
    private lateinit var statusByCategoryAdapter: StatusByCategoryAdapter
    private lateinit var exploreShortsAdapter: ExploreShortsAdapter
    /**
     * The same instance is returned by getViewModel, which also sets this fragment as its
     * navigator.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Created in checkUpdate and reused by startUpdateFlow. Both calls check for null before use.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Set by a Share or WhatsApp tap in the list and cleared after one download-status result, so
     * only a result that answers a tap goes on to the permission request.
     */
    private var isClickedOnButton: Boolean = false
    var isClickAdsButton: Boolean = false
    /**
     * Blocks repeat taps on the live card for 500 ms after one is handled.
     */
    var isClickMakkahButton: Boolean = false
    /**
     * Holds the last action name from the list ("status_clicked", "Share" or "share_whatsapp").
     * The permission callback, actionClickIntAd and onVideoProgressUpdate read it later to choose
     * between plain share and WhatsApp share.
     */
    var strWhichButtonClicked: String = ""
    /**
     * Set in commonPhotoVideoAdapter. While it is null, forwardLiveLinkEvent does not show the
     * live card.
     */
    private var screenWidthHeight: Pair<Int, Int>? = null
    /**
     * Result of the last download-status query for statusLists. Only
     * DownloadManager.STATUS_SUCCESSFUL lets a share skip the download dialog.
     */
    private var downloadStatus: DownloadStatus? = null
    /**
     * dialog and the three views below are set by showDownloadAndShareDialog and updated by
     * onVideoProgressUpdate. They keep pointing at the last dialog after it is dismissed.
     */
    var dialog: Dialog? = null
    var txtTitle: TextView? = null
    var txtPreparingOfDownloading: TextView? = null
    var txtPreparingDownloading: TextView? = null
    var progressbar: ProgressBar? = null

    /**
     * Injected before setupUI runs. It carries feature switches (home categories, live link, ads),
     * login state and the saved live video id and thumbnail.
     */
    @Inject
    lateinit var myPreferences: MyPreferences
    /**
     * Registered in loadPermissionRequest, which setupUI calls only when online.
     * requestGalleryPermission launches it.
     */
    lateinit var galleryPermissionRequest: ActivityResultLauncher<Array<String>>
    /**
     * Created at the start of setupUI, before any click path can reach onItemActionClick or
     * onClickData.
     */
    private lateinit var interstitialAdUtils: InterstitialAdUtils
    /**
     * The list item chosen for sharing, set on a Share tap. The share helpers and
     * startDownloadService read it with !!, so each of them must run after such a tap.
     */
    private var statusLists: SliderList? = null
    private val nekHidayatList = arrayListOf<PhotoVideoModel>()
    /**
     * Filled once, from the first non-empty banner list (see forwardHomePageEvent). Its item count
     * drives the auto-scroll wrap.
     */
    lateinit var bannerViewAdapter: BannerViewAdapter

    //autoscroll banner
    private val DELAY_MS: Long = 5000 // Delay in milliseconds before task is to be executed.
    private val PERIOD_MS: Long = 5000 // Time in milliseconds between successive task executions.
    /**
     * Created by autoScrollSlider and cancelled in onDestroyView.
     */
    private var timer: Timer? = null
    private var updateTimer: Runnable? = null
    /**
     * 1-based page number sent with each status request. A scroll to the end raises it by one, and
     * a swipe refresh sets it back to 1.
     */
    private var currentIndex = 1

    /** The banner page the auto-scroll timer shows. */
    private var bannerIndex = 0

    /**
     * Sets the navigator on every call, so the view model's navigation calls reach this fragment.
     */
    override fun getViewModel(): HomeViewModel {
        homeViewModel.setNavigator(this)
        return homeViewModel
    }

    /**
     * Handed to interstitialAdUtils.onItemActionClick from the permission callback. It only acts
     * on the two share actions: it shares the already downloaded file, or downloads it first.
     */
    private val actionClickIntAd = object : ActionClickIntAd {
        override fun actionClickAfterIntAd(strWhichButtonClicked: String?, position: Int?) {
            // Stored again because onVideoProgressUpdate reads the field once the download
            // finishes, to pick the share target.
            this@Home.strWhichButtonClicked = strWhichButtonClicked.toNonNullString()
            if (strWhichButtonClicked == "Share" || strWhichButtonClicked == "share_whatsapp") {
                // Pending, failed, null or missing statuses all count as not downloaded and take
                // the dialog path below.
                if (downloadStatus != null && downloadStatus?.downloadStatus != null && downloadStatus?.downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                    if (strWhichButtonClicked == "Share" || strWhichButtonClicked == "share_whatsapp") {
                        if (strWhichButtonClicked == "Share") {
                            // getFilePath(statusLists) is taken as the location of the earlier
                            // download of this item.
                            this@Home.showShareCustomDialog(
                                statusLists!!,
                                getFilePath(statusLists!!),
                                myPreferences
                            )
                        } else if (strWhichButtonClicked == "share_whatsapp") {
                            this@Home.shareStatusWhatsapp(
                                getFilePath(statusLists!!),
                                statusLists!!.status_type.toNonNullString(),
                                myPreferences
                            )
                        }
                    }
                } else {
                    // Showing the dialog starts DownloadStatusService from its show listener.
                    // onVideoProgressUpdate later does the same share as above when progress hits
                    // 100.
                    showDownloadAndShareDialog(this@Home)
                }
            }
        }
    }

    /**
     * Data-binding variable id under which the base class binds homeViewModel into fragment_home.
     */
    override fun getBindingVariable(): Int {
        return BR.homeViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Becomes true only after a status page returns an empty list. It stops scroll paging until a
     * swipe refresh clears it.
     */
    private var isLastRecord: Boolean = false

    /**
     * Observes with the fragment as lifecycle owner. Each LiveData goes to one forward handler,
     * which switches on the resource's LOADING, SUCCESS or error status.
     */
    override fun setupObserver() {
        with(homeViewModel) {
            lvDownloadStatusByIdApiCal.observe(this@Home) { forwardDownloadStatusEvent(it) }
            lvAppConfigSettingApiCal.observe(this@Home) { forwardAppConfigEvent(it) }
            lvStatusApiCal.observe(this@Home) { forwardStatusListEvent(it) }
            lvCategoryList.observe(this@Home) { forwardCategoryListEvent(it) }
            lvHomePageData.observe(this@Home) { forwardHomePageEvent(it) }
            lvLiveLink.observe(this@Home) { forwardLiveLinkEvent(it) }
        }
    }

    /**
     * Starts the immediate update flow in two cases: an update is available and immediate updates
     * are allowed, or a developer-triggered update is already in progress (resumed here).
     */
    private fun checkUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        if (appUpdateManager != null) {
            val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)))
                    || (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) //while update not completed
                ) {
                    // Only reached from the success listener. If the info request fails, nothing
                    // happens.
                    startUpdateFlow(appUpdateInfo)
                }
            }
        }
    }

    /**
     * Passes immediate_app_update_req_code, so the flow's result comes back to the activity under
     * that request code.
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateManager != null) {
            appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo,
                requireActivity(),
                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                immediate_app_update_req_code)
        }
    }

    /**
     * SUCCESS stores the returned status (null when the data is null) and errors clear it. LOADING
     * returns early and keeps the pending-tap flag for the final result.
     */
    private fun forwardDownloadStatusEvent(resource: Resource<DownloadStatus>) {
        when (resource.status) {
            Status.SUCCESS -> {
                downloadStatus = if (resource.data != null) {
                    resource.data
                } else {
                    null
                }
            }

            // Leaving here keeps isClickedOnButton set, so the SUCCESS or error that follows still
            // starts the share chain.
            Status.LOADING -> {
                return
            }

            else -> {
                // A failed lookup is treated as not downloaded, so the share goes through the
                // download dialog.
                downloadStatus = null
            }
        }
        // Consumes the tap once. A result with no pending tap changes downloadStatus but starts
        // nothing, for example a value the LiveData hands again to a new observer.
        if (isClickedOnButton) {
            loadAds(strWhichButtonClicked)
            isClickedOnButton = false
        }
    }

    /**
     * Offline, only the empty-state views are shown. The adapters, the swipe and scroll listeners,
     * the progress listener and the gallery launcher are then not set up; only the notification
     * and live-link steps at the end still run.
     */
    override fun setupUI() {
        checkUpdate()
        interstitialAdUtils = InterstitialAdUtils(myPreferences, requireContext())

        (requireActivity() as MainActivity).homePageSelect()
        (requireActivity() as MainActivity).changeStatusBarColor(false)
        // Online, initHome runs first, then the listeners. The home page and first status page are
        // requested before the category, shorts and list adapters are built; their handlers read
        // those adapters when results arrive.
        if (requireActivity().isNetworkAvailable()) {
            (requireActivity() as MainActivity).mainActivityMainBinding?.cardNoInternet?.visibility = View.GONE
            initHome()
            viewDataBinding!!.coordiMainView.visibility = View.VISIBLE
            viewDataBinding!!.txtNoDownloadLandscape.visibility = View.GONE
            viewDataBinding!!.imgNoData.visibility = View.GONE
            loadMoreListener()

            initBannerAdapter()
            callHomePageData()
            callStatusApi()
            initStatusByCategoryAdapter()
            initExploreShortsAdapter()
            commonPhotoVideoAdapter()
            commonNekHidayatAdapter()

            // Routes DownloadStatusService progress to onVideoProgressUpdate while the download
            // dialog is open.
            DownloadStatusService.setOnHomeProgressChangedListener(this)
            // Registers the gallery permission launcher that loadAds later uses.
            loadPermissionRequest()
        } else {
            viewDataBinding!!.txtNoDownloadLandscape.visibility = View.VISIBLE
            viewDataBinding!!.imgNoData.visibility = View.VISIBLE
            viewDataBinding!!.coordiMainView.visibility = View.GONE
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            loadPermissionRequestNotification()
        }

        // When this switch is off, the live card keeps its layout visibility, because only a
        // usable live-link result shows it.
        if (myPreferences.isLiveYoutubeHomeEnabled())
            homeViewModel.executeLiveLink()
    }

    /**
     * Wires the live card tap, swipe refresh, the refresh button and the paging scroll listener
     * for rvCommonStatus.
     */
    private fun loadMoreListener() {
        viewDataBinding!!.includeHome.constMakkahLive.setOnClickListener {
            if (!isClickMakkahButton) {
                isClickMakkahButton = true
                onMakkahLiveButtonClicked()
                // The flag is cleared after 500 ms on the fragment's lifecycle scope. Taps in that
                // window are dropped, so one tap cannot open the player twice.
                lifecycleScope.launch {
                    delay(500)
                    isClickMakkahButton = false
                }
            }
        }
        // Offline, it shows the empty views and stops the spinner without touching data. Online,
        // it clears the list, resets paging, reloads categories if enabled, and reloads the home
        // page and status page 1.
        viewDataBinding!!.swipeHomeRefresh.setOnRefreshListener {
            if (!requireActivity().isNetworkAvailable()) {
                viewDataBinding!!.txtNoDownloadLandscape.visibility = View.VISIBLE
                viewDataBinding!!.imgNoData.visibility = View.VISIBLE
                viewDataBinding!!.coordiMainView.visibility = View.GONE
                viewDataBinding!!.swipeHomeRefresh.isRefreshing = false
            } else {
                (requireActivity() as MainActivity).mainActivityMainBinding?.cardNoInternet?.visibility = View.GONE
                viewDataBinding!!.coordiMainView.visibility = View.VISIBLE
                viewDataBinding!!.txtNoDownloadLandscape.visibility = View.GONE
                viewDataBinding!!.imgNoData.visibility = View.GONE
                // The list is emptied and the page and end mark are reset before the reload, so
                // page 1 starts a fresh list that pages on again.
                commonVideoPhotosAdapter.clearList()
                currentIndex = 1
                isLastRecord = false
                // Category reload follows the same preference and network gate as
                // initStatusByCategoryAdapter.
                if (myPreferences.isHomeCategory()) {
                    if (requireActivity().isNetworkAvailable()) {
                        homeViewModel.executeCategoryList()
                    }
                }
                callHomePageData()
                callStatusApi()
            }
        }
        // Re-runs initHome, which requests the app config again and re-adds the back callback. It
        // does not reload the lists.
        viewDataBinding!!.btnRefreshHome.setOnClickListener {
            initHome()
        }
        // The same layout manager is set on the list and read by the scroll listener for the last
        // visible position.
        val layoutManager = LinearLayoutManager(context)
        viewDataBinding!!.rvCommonStatus.setLayoutManager(layoutManager)
        viewDataBinding!!.rvCommonStatus.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                // Load the next page once the end of the list is reached (an emptied list, as on
                // refresh, has no end to reach and waits for its page 1)
                if (layoutManager.itemCount > 0 && layoutManager.itemCount <= lastVisibleItemPosition + 1) {
                    // isLastRecord becomes true only when a page comes back with an empty
                    // statusList. After that, scrolling to the end requests no more pages until a
                    // refresh. While a page loads (progress shown) no other is asked for, and
                    // offline, where no request goes out, the page number stays.
                    if (!isLastRecord && viewDataBinding!!.progressCommonStatus.visibility != View.VISIBLE) {
                        // Example: with 20 items and last visible position 19, 20 <= 20 holds, so
                        // currentIndex goes from 1 to 2 and page 2 is requested.
                        if (requireActivity().isNetworkAvailable()) currentIndex += 1
                        callStatusApi()
                    }
                }
            }
        })
    }

    /**
     * Online, it requests home page data (shorts and banners). Offline, it only shows the
     * no-internet dialog, whose buttons do nothing.
     */
    private fun callHomePageData() {
        if (requireActivity().isNetworkAvailable()) {
            homePageApiCall()
        } else {
            requireActivity().showCommonDialog(null,
                resources.getString(R.string.internet_connection),
                positiveButtonListener = { },
                negativeButtonListener = { })
        }
    }

    /**
     * Same gate as callHomePageData, for the status page currentIndex.
     */
    private fun callStatusApi() {
        if (requireActivity().isNetworkAvailable()) {
            statusApiCall()
        } else {
            requireActivity().showCommonDialog(null,
                resources.getString(R.string.internet_connection),
                positiveButtonListener = { },
                negativeButtonListener = { })
        }
    }

    private fun homePageApiCall() {
        homeViewModel.executeHomePageData()
    }

    /**
     * Sends the current page number, so the caller must set currentIndex first (incremented by
     * scroll, reset to 1 on refresh).
     */
    private fun statusApiCall() {
        // Shown as the request goes out, before LOADING arrives, so scrolling asks for no second page
        viewDataBinding!!.progressCommonStatus.visibility = View.VISIBLE
        homeViewModel.executeStatusApiCal(currentIndex)
    }

    /**
     * A non-null status field marks a refusal: "-2" logs the user out and shows the suspend
     * dialog, and any other value shows its message with an inert Try again. With no status and
     * success "1", the update dialogs and the ads consent check run. LOADING and errors are
     * ignored.
     */
    private fun forwardAppConfigEvent(resource: Resource<AppSettingConfigResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (resource.data?.status != null) {
                    if (resource.data!!.status == "-2") {
                        if (myPreferences.isLogin()) {
                            myPreferences.setLogin(false)
                        }
                        requireActivity().showSuspendDialog(resource.data!!.message)
                    } else {
                        requireActivity().showCommonDialog(null,
                            resource.data!!.message,
                            getString(R.string.try_again),
                            { },
                            { })
                    }
                } else {
                    // success is compared as the text "1". Any other value, or no config, skips
                    // all of the steps below.
                    if (resource.data?.appConfigSetting?.success.toNonNullString() == "1") {
                        // A non-empty new_app_url shows an update dialog for that link. The
                        // isUpdate check below still runs, so both prompts can appear for one
                        // result.
                        if (resource.data?.appConfigSetting?.new_app_url.toNonNullString() != "") {
                            requireActivity().showAppUpdateDialog(resource.data?.appConfigSetting?.new_app_url.toNonNullString())
                        }
                        if (resource.data?.appConfigSetting!!.isUpdate) {
                            // A forced update uses the blocking dialog with no link. Otherwise
                            // only a snackbar is shown on this screen's root view.
                            if (resource.data!!.appConfigSetting.isForceUpdate) {
                                requireActivity().showAppUpdateDialog("",
                                    getString(R.string.update_now),
                                    getString(R.string.update_to_latest_version))
                            } else {
                                requireActivity().showAppUpdateSnackBar(viewDataBinding!!.root)
                            }
                        }
                        // The consent check runs only when both ads and AdMob are switched on.
                        if (myPreferences.isAdsEnabled() && myPreferences.isAdmobEnabled()) {
                            requireActivity().checkForAdsConsent(myPreferences)
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * For SUCCESS, any non-null status shows the suspend dialog and stops; otherwise a non-empty
     * page goes to the adapter and an empty one ends paging. Errors go to handleApiError. The
     * bottom bar and refresh spinner are settled for both outcomes.
     */
    private fun forwardStatusListEvent(resource: Resource<StatusListResponse>) {
        // The progress bar is hidden for every result and shown again only while LOADING (and
        // from statusApiCall on).
        viewDataBinding!!.progressCommonStatus.visibility = View.GONE
        when (resource.status) {
            Status.LOADING -> {
                viewDataBinding!!.progressCommonStatus.visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                (requireActivity() as MainActivity).mainActivityMainBinding?.constBottom?.visibility = View.VISIBLE
                if (viewDataBinding!!.swipeHomeRefresh.isRefreshing) {
                    viewDataBinding!!.swipeHomeRefresh.isRefreshing = false
                }
                // Only "-2" clears the login, but any non-null status value ends in the suspend
                // dialog.
                if (resource.data?.status != null) {
                    if (resource.data!!.status == "-2") {
                        if (myPreferences.isLogin()) {
                            myPreferences.setLogin(false)
                        }
                    }
                    requireActivity().showSuspendDialog(resource.data!!.message)
                    return
                } else {
                    if (resource.data?.statusList != null && resource.data!!.statusList.isNotEmpty()) {
                        // Passes the page together with whether AdMob is enabled.
                        commonVideoPhotosAdapter.notifyList(resource.data!!.statusList,
                            myPreferences.isAdmobEnabled())

                        // Preloads a native ad after each non-empty page while AdMob is on.
                        if (myPreferences.isAdmobEnabled()) {
                            (requireActivity() as MainActivity).preloadAdmobNative()
                        }
                    }
                    // Only an empty list ends paging. A null list leaves isLastRecord as it was,
                    // so the next scroll to the end asks again.
                    if (resource.data?.statusList != null && resource.data!!.statusList.isEmpty()) {
                        isLastRecord = true
                    }
                }
            }

            else -> {
                (requireActivity() as MainActivity).mainActivityMainBinding?.constBottom?.visibility = View.VISIBLE
                if (viewDataBinding!!.swipeHomeRefresh.isRefreshing) {
                    viewDataBinding!!.swipeHomeRefresh.isRefreshing = false
                }
                requireContext().handleApiError(resource)
            }
        }
    }

    /**
     * Same pattern as the status handler. LOADING shows the category shimmer, which SUCCESS hides.
     * The category group is only ever made visible here, so an empty or missing list leaves it
     * hidden.
     */
    private fun forwardCategoryListEvent(resource: Resource<CategoryListResponse>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (viewDataBinding!!.swipeHomeRefresh.isRefreshing) {
                    viewDataBinding!!.swipeHomeRefresh.isRefreshing = false
                }
                viewDataBinding!!.includeHome.shimmerCategory.visibility = View.GONE
                if (resource.data?.status != null) {
                    if (resource.data!!.status == "-2") {
                        if (myPreferences.isLogin()) {
                            myPreferences.setLogin(false)
                        }
                    }
                    requireActivity().showSuspendDialog(resource.data!!.message)
                    return
                } else {
                    if (resource.data?.categoryList != null && resource.data!!.categoryList!!.isNotEmpty()) {
                        // Shuffled in place before display, so the order changes on each load or
                        // refresh.
                        resource.data!!.categoryList!!.shuffle()
                        statusByCategoryAdapter.notifyList(resource.data!!.categoryList!!)
                        viewDataBinding!!.includeHome.groupCategory.visibility = View.VISIBLE
                    }
                }
            }

            Status.LOADING -> {
                viewDataBinding!!.includeHome.shimmerCategory.visibility = View.VISIBLE
            }

            else -> {
                if (viewDataBinding!!.swipeHomeRefresh.isRefreshing) {
                    viewDataBinding!!.swipeHomeRefresh.isRefreshing = false
                }
                requireContext().handleApiError(resource)
            }
        }
    }

    /**
     * Both shimmers are hidden for every result and shown again only for LOADING. SUCCESS fills
     * the shorts row and, once, the banner pager.
     */
    private fun forwardHomePageEvent(resource: Resource<HomePageDataResponse>) {
        viewDataBinding!!.includeHome.shimmerShorts.visibility = View.GONE
        viewDataBinding!!.includeHome.shimmerBanner.visibility = View.GONE

        when (resource.status) {
            Status.SUCCESS -> {
                if (viewDataBinding!!.swipeHomeRefresh.isRefreshing) {
                    viewDataBinding!!.swipeHomeRefresh.isRefreshing = false
                }
                if (resource.data?.status != null) {
                    if (resource.data!!.status == "-2") {
                        if (myPreferences.isLogin()) {
                            myPreferences.setLogin(false)
                        }
                    }
                    requireActivity().showSuspendDialog(resource.data!!.message)
                    return
                } else {
                    // With no portrait shorts, the no-data text replaces the shorts group.
                    if (resource.data?.homePageModel?.portrait_status != null && resource.data!!.homePageModel.portrait_status!!.isNotEmpty()) {
                        //for portrait shorts
                        viewDataBinding!!.includeHome.txtNoDataShorts.visibility = View.GONE
                        viewDataBinding!!.includeHome.groupShorts.visibility = View.VISIBLE
                        exploreShortsAdapter.notifyList(resource.data!!.homePageModel.portrait_status!!)
                    } else {
                        viewDataBinding!!.includeHome.txtNoDataShorts.visibility = View.VISIBLE
                        viewDataBinding!!.includeHome.groupShorts.visibility = View.GONE
                    }

                    //for banner
                    if (resource.data?.homePageModel?.bannerList != null && resource.data!!.homePageModel.bannerList!!.isNotEmpty()) {

                        // Banners are filled only while the adapter is empty, so later refreshes
                        // keep the first list and do not start a second auto-scroll timer.
                        if (bannerViewAdapter.itemCount == 0) {
                            // With one banner the page indicator is hidden, and autoScrollSlider
                            // also does nothing for it.
                            if (resource.data!!.homePageModel.bannerList!!.size == 1) {
                                viewDataBinding!!.includeHome.constTab.visibility = View.GONE
                            }
                            bannerViewAdapter.notifyList(resource.data!!.homePageModel.bannerList!!)
                            autoScrollSlider()
                        }
                    } else {
                        // An empty or missing banner list hides the pager and its indicator.
                        viewDataBinding!!.includeHome.viewPagerBanner.visibility = View.GONE
                        viewDataBinding!!.includeHome.constTab.visibility = View.GONE
                    }

                }
            }

            Status.LOADING -> {
                viewDataBinding!!.includeHome.shimmerShorts.visibility = View.VISIBLE
                viewDataBinding!!.includeHome.shimmerBanner.visibility = View.VISIBLE
            }

            else -> {
                if (viewDataBinding!!.swipeHomeRefresh.isRefreshing) {
                    viewDataBinding!!.swipeHomeRefresh.isRefreshing = false
                }
                requireContext().handleApiError(resource)
            }
        }
    }

    /**
     * On success with no status, the saved live video id and thumbnail are cleared first. They are
     * set again only when the first entry has both links and the screen size is known; only then
     * is the live card shown. Errors also clear the saved values but leave the card's visibility
     * as it is.
     */
    private fun forwardLiveLinkEvent(resource: Resource<AppPromotionListModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (resource.data?.status != null) {
                    if (resource.data!!.status == "-2") {
                        if (myPreferences.isLogin()) {
                            myPreferences.setLogin(false)
                        }
                    }
                    requireActivity().showSuspendDialog(resource.data!!.message)
                } else {
                    myPreferences.setMakkahLiveVideoId("")
                    myPreferences.setMakkahLivethumbNail("")
                    if (resource.data?.data?.categoryList != null) {
                        if (resource.data!!.data.categoryList!!.isNotEmpty()) {
                            if (resource.data!!.data.categoryList!!.get(0).image_link.toNonNullString() != "" &&
                                    resource.data!!.data.categoryList!!.get(0).video_link
                                .toNonNullString() != "" && screenWidthHeight != null
                            ) {
                                myPreferences.setMakkahLiveVideoId(resource.data!!.data.categoryList!!.get(
                                    0).video_link)
                                myPreferences.setMakkahLivethumbNail(resource.data!!.data.categoryList!!.get(
                                    0).image_link)
                                // Target width is the screen width minus the _40mdp margin, and
                                // the height is _196mdp. Example: 1080 - 110 = 970 px wide by 540
                                // px high.
                                val newWidth =
                                    (screenWidthHeight!!.first.toFloat() - (viewDataBinding!!.includeHome.imgVideos.resources.getDimension(
                                        R.dimen._40mdp
                                    ))).toInt()
                                val newHeight =
                                    resources.getDimension(R.dimen._196mdp).toInt()
                                // Side of a square with the same area as the target. Example: 970
                                // * 540 = 523800, whose square root is about 723.7, so 724.
                                val newSize = ceil(sqrt((newWidth * newHeight).toDouble())).toInt()
                                viewDataBinding!!.includeHome.imgVideos.loadImageWithReSizeCenterCrop(
                                    myPreferences.getMakkahLivethumbNail(),
                                    faceCenter = newSize,
                                    resizeWidth = newWidth,
                                    resizeHeight = newHeight,
                                    radius = resources.getDimension(R.dimen._16mdp)
                                )
                                // The card shows the thumbnail just saved, read back from
                                // preferences, and its tap plays the saved video id.
                                viewDataBinding!!.includeHome.imgLive.visibility = View.VISIBLE
                                viewDataBinding!!.includeHome.txtWatchMakkahLive.visibility = View.VISIBLE
                                viewDataBinding!!.includeHome.constMakkahLive.visibility = View.VISIBLE
                            }
                        }
                    }
                }

            }

            Status.LOADING -> {

            }

            else -> {
                // On a failed request, the saved live video id and thumbnail are cleared.
                myPreferences.setMakkahLiveVideoId("")
                myPreferences.setMakkahLivethumbNail("")
            }
        }
    }

    private fun commonNekHidayatAdapter() {
    }

    /**
     * Reads the screen size first; both the adapter and the live card sizing in
     * forwardLiveLinkEvent use it. The click callback handles three actions; other action names
     * are only stored.
     */
    private fun commonPhotoVideoAdapter() {
        screenWidthHeight = requireActivity().getScreenWidthHeight()
        commonVideoPhotosAdapter = CommonVideoPhotosAdapter(requireContext(),
            requireActivity(),
            false,
            ArrayList(),
            screenWidthHeight!!) { slider, strWhichButtonClicked ->
            this@Home.strWhichButtonClicked = strWhichButtonClicked.toNonNullString()

            when (strWhichButtonClicked) {
                "status_clicked" -> {
                    // Opens the detail screen through the interstitial helper (see
                    // redirectToDetail).
                    redirectToDetail(slider)
                }

                "Share", "share_whatsapp" -> {
                    // Starts the share chain: the download-status result for this id continues in
                    // forwardDownloadStatusEvent.
                    isClickedOnButton = true
                    statusLists = slider
                    homeViewModel.executeDownloadStatusByIdApiCal(statusLists?.id.toNonNullString())
                }
            }
        }

        viewDataBinding!!.rvCommonStatus.adapter = commonVideoPhotosAdapter
        // Item and layout animations are turned off for this list.
        viewDataBinding!!.rvCommonStatus.itemAnimator = null
        viewDataBinding!!.rvCommonStatus.layoutAnimation = null
    }

    /**
     * A banner tap opens the banner's external_link through redirectToPlayStore. The pager then
     * gets its transformer and indicator.
     */
    private fun initBannerAdapter() {
        bannerViewAdapter =
            BannerViewAdapter(requireContext(), ArrayList(), onItemClicked = { banner: SliderList ->
                requireActivity().redirectToPlayStore(banner.external_link)
            })
        viewDataBinding!!.includeHome.viewPagerBanner.adapter = bannerViewAdapter
        setUpBannerViewPager()

    }

    /**
     * A shorts tap opens the same detail path as a list tap.
     */
    private fun initExploreShortsAdapter() {
        exploreShortsAdapter =
            ExploreShortsAdapter(requireContext(), ArrayList(), {
                redirectToDetail(it)
            })
        viewDataBinding!!.includeHome.rvExploreShorts.adapter = exploreShortsAdapter

    }

    /**
     * A category tap opens the category detail with no trending search. As with every navigation
     * in this class, it navigates only when findNavControllerSafely with the target id returns
     * null.
     */
    private fun initStatusByCategoryAdapter() {
        statusByCategoryAdapter = StatusByCategoryAdapter(requireContext(),
            ArrayList()) { category ->
            if (findNavControllerSafely(R.id.categoryDetail) == null) {
                findNavController().navigate(HomeDirections.actionHome2ToCategoryDetail(trendingSearchValue = "",
                    categoryModel = category,
                    isFromTrendingSearch = false))
            }
        }
        viewDataBinding!!.includeHome.rvStatusByCategory.adapter = statusByCategoryAdapter

        // Categories are requested only when the home-category preference is on and the device is
        // online. When the preference is off, the whole category section is hidden.
        if (myPreferences.isHomeCategory()) {
            if (requireActivity().isNetworkAvailable()) {
                homeViewModel.executeCategoryList()
            }
        } else {
            viewDataBinding!!.includeHome.shimmerCategory.visibility = View.GONE
            viewDataBinding!!.includeHome.groupCategory.visibility = View.GONE
            viewDataBinding!!.includeHome.txtStatusByCategory.visibility = View.GONE
        }
    }

    /**
     * Online, it asks for the app config with the installed version code. Offline, it shows the
     * no-connection view only when both the status and category lists are empty. It also wires the
     * two view-all buttons.
     */
    private fun initHome() {

        setOffsetChangedListener()
        if (requireActivity().isNetworkAvailable()) {
            homeViewModel.executeAppConfigSettingApiCal(requireActivity().getCurrentVersionCode())
        } else {
            // Both adapters must already be built when this offline branch runs.
            if (commonVideoPhotosAdapter.currentList().isEmpty() && statusByCategoryAdapter.currentList()
                    .isEmpty()
            ) {
                viewDataBinding!!.constNoInternetConnection.visibility = View.VISIBLE
            }
            if (viewDataBinding!!.swipeHomeRefresh.isRefreshing) {
                viewDataBinding!!.swipeHomeRefresh.isRefreshing = false
            }
        }
        viewDataBinding!!.includeHome.includeViewAllStatus.root.setOnClickListener {
            onViewAllCategoryButtonClicked()
        }
        viewDataBinding!!.includeHome.includeViewAllExploreShorts.root.setOnClickListener {
            onViewAllShortsButtonClicked()
        }
    }

    /**
     * Enables swipe refresh and adds a back callback that opens the more-apps list with
     * isFromExitApps set, instead of leaving. Each initHome call, including the refresh button,
     * adds one more callback.
     */
    private fun setOffsetChangedListener() {
        viewDataBinding!!.swipeHomeRefresh.isEnabled = true
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (findNavControllerSafely(R.id.moreAppsList) == null) {
                    findNavController().navigate(HomeDirections.actionHome2ToMoreAppsList(isFromExitApps = true))
                }
            }
        }
        // Tied to the fragment's lifecycle, so the dispatcher drops the callback once the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Applies the zoom-out transform to each banner page and links the tab indicator to the pager.
     */
    private fun setUpBannerViewPager() {
        val zoomOutPageTransformer = ZoomOutPageTransformer()
        viewDataBinding!!.includeHome.viewPagerBanner.setPageTransformer { page, position ->
            zoomOutPageTransformer.transformPage(page, position)
        }
        viewDataBinding!!.includeHome.tabLayout.attachTo(viewDataBinding!!.includeHome.viewPagerBanner)
    }

    /**
     * Only asks for the gallery permission. The grant callback in loadPermissionRequest carries
     * the share on through the interstitial step.
     */
    private fun loadAds(strWhichClicked: String) {
        requestGalleryPermission()
    }

    /**
     * On a grant, runs onItemActionClick with the stored action name, position 0 and
     * actionClickIntAd. A denial only shows a toast. The callback checks the same permission sets
     * that requestGalleryPermission asks for.
     */
    private fun loadPermissionRequest() {
        val requestMultiplePermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and later, both media permissions must be granted.
                    if (permissions.getOrDefault(Manifest.permission.READ_MEDIA_IMAGES, false)
                        && permissions.getOrDefault(Manifest.permission.READ_MEDIA_VIDEO, false)
                    ) {
                        interstitialAdUtils.onItemActionClick(requireContext(),
                            requireActivity(),
                            strWhichButtonClicked,
                            0,
                            myPreferences,
                            actionClickIntAd)
                    } else {
                        requireContext().showToast("Permission denied")
                    }
                } else {
                    // The manifest declares write access up to API 29 only, so from API 30 on it is
                    // never granted and the read permission alone counts.
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || permissions.getOrDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, false))
                        && permissions.getOrDefault(Manifest.permission.READ_EXTERNAL_STORAGE, false)
                    ) {
                        interstitialAdUtils.onItemActionClick(requireContext(),
                            requireActivity(),
                            strWhichButtonClicked,
                            0,
                            myPreferences,
                            actionClickIntAd)
                    } else {
                        requireContext().showToast("Permission denied")
                    }
                }
            }
        galleryPermissionRequest = requestMultiplePermissionLauncher
    }

    /**
     * Asks for the media permissions on API 33 and later, and the storage pair below that,
     * matching the checks in the launcher callback.
     */
    private fun requestGalleryPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            galleryPermissionRequest.launch(arrayOf(
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES))
        } else {
            galleryPermissionRequest.launch(arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }

    /**
     * Registers the launcher, then acts on the current state. If already granted, it only logs. If
     * the system suggests a rationale, it shows the settings dialog. Otherwise it asks, and a
     * denial in the result shows the same dialog.
     */
    private fun loadPermissionRequestNotification() {
        val requestSinglePermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                Log.e("TAG", "onCreate: loadPermissionRequestNotification $isGranted")
                if (!isGranted) {
                    showAskNotificationDialog()
                }
            }
        notificationPermissionRequest = requestSinglePermissionLauncher
        when {
            ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED -> {
                // You can use the API that requires the permission.
                Log.e("TAG", "onCreate: PERMISSION GRANTED")
            }

            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                Log.e("TAG", "onCreate: shouldShowRequestPermissionRationale")
                showAskNotificationDialog()
            }

            else -> {
                Log.e("TAG", "onCreate: notificationPermissionRequest")
                // You can directly ask for the permission.
                notificationPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * A dialog whose button opens this app's system settings page so notifications can be turned
     * on. A touch outside dismisses it.
     */
    private fun showAskNotificationDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_notification_permission)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        val lp = window.attributes
        val constShare = dialog.findViewById<ConstraintLayout>(R.id.const_share)
        window.setGravity(Gravity.CENTER)

        constShare!!.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The package URI makes the settings screen open this app's details.
            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
            startActivity(intent)
            dialog.dismiss()
        }

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setOnShowListener { }
        dialog.show()
    }

    /**
     * Reached through HomeNavigator. Like the overrides below, it navigates only when
     * findNavControllerSafely for its destination id returns null.
     */
    override fun onDownloadButtonClicked() {
        if (findNavControllerSafely(R.id.downloads) == null) {
            findNavController().navigate(HomeDirections.actionHome2ToDownloads())
        }
    }

    override fun onLanguageChangeButtonClicked() {
        if (findNavControllerSafely(R.id.languageSelection) == null) {
            // Passes IS_FROM_MENU_SCREEN as the origin flag.
            findNavController().navigate(HomeDirections.actionHome2ToLanguageSelection(IS_FROM_MENU_SCREEN))
        }
    }

    override fun onMakkahLiveButtonClicked() {
        if (findNavControllerSafely(R.id.youtubeEmbeddedPlayerView) == null) {
            // Plays the id saved by forwardLiveLinkEvent; it is empty when no usable live link
            // arrived.
            findNavController().navigate(HomeDirections.actionHome2ToYoutubeEmbeddedPlayerView(
                myPreferences.getMakkahLiveVideoId().toNonNullString()))
        }
    }

    override fun onSearchButtonClicked() {
        if (findNavControllerSafely(R.id.search) == null) {
            findNavController().navigate(HomeDirections.actionHome2ToSearch())
        }
    }

    override fun onViewAllCategoryButtonClicked() {
        if (findNavControllerSafely(R.id.allCategory) == null) {
            findNavController().navigate(HomeDirections.actionHome2ToAllCategory())
        }
    }

    override fun onViewAllShortsButtonClicked() {
        if (findNavControllerSafely(R.id.viewAllPortraitShorts) == null) {
            // No category is passed.
            findNavController().navigate(HomeDirections.actionHome2ToViewAllPortraitShorts(
                categoryModel = null))
        }
    }

    /**
     * Stops further banner ticks before the view goes away. A tick already posted reaches the
     * pager through viewDataBinding?, so it skips the update when the binding is gone.
     */
    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    /**
     * Runs only for two or more banners. The first tick comes after DELAY_MS and then every
     * PERIOD_MS. Example with 3 banners: bannerIndex goes 0→1→2, then 3 is not below 3, so it
     * wraps to 0.
     */
    private fun autoScrollSlider() {
        if (bannerViewAdapter.itemCount > 1) {
            // The field holds only the latest Timer; onDestroyView cancels that one.
            timer = Timer() // This will create a new Thread
            timer!!.schedule(object : TimerTask() {
                // Task to be run on a thread
                override fun run() {
                    // TimerTask runs on the timer's background thread, so the page change is
                    // posted to the main looper, where views may be touched.
                    Handler(Looper.getMainLooper()).post {
                        // Update banner
                        bannerIndex += 1
                        if (bannerIndex < bannerViewAdapter.itemCount) {
                            viewDataBinding?.includeHome?.viewPagerBanner?.currentItem = bannerIndex
                        } else {
                            bannerIndex = 0
                            viewDataBinding?.includeHome?.viewPagerBanner?.currentItem = bannerIndex
                        }
                    }
                }
            }, DELAY_MS, PERIOD_MS)
        }
    }

    /**
     * Hands the navigation to the interstitial helper as an OnClick callback; when called, it
     * opens the status detail for this slider. The position and string arguments are passed as 0
     * and empty strings.
     */
    private fun redirectToDetail(slider: SliderList) {
        interstitialAdUtils.onClickData(object : OnClick {
            override fun position(position: Int,
                                  title: String?,
                                  type: String?,
                                  statusType: String?,
                                  id: String?,
                                  tag: String?) {
                if (findNavControllerSafely(R.id.statusDetailsDialog) == null) {
                    findNavController().navigate(HomeDirections.actionHome2ToStatusDetailsDialog(statusModel = slider))
                }
            }
        },
            requireActivity(),
            0,
            "",
            "",
            "",
            "",
            ""
        )

    }

    /**
     * Touches outside do not close it. Its views are kept in fields for onVideoProgressUpdate, and
     * the title defaults to the downloading string.
     */
    fun showDownloadAndShareDialog(fragment: Fragment, title: String = fragment.getString(R.string.downloading)) {
        dialog = Dialog(fragment.requireContext())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_download_share)
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window!!
        val lp = window.attributes
        txtTitle = dialog!!.findViewById<TextView>(R.id.txtTitle)
        txtPreparingOfDownloading =
            dialog!!.findViewById<TextView>(R.id.txtPreparingOfDownloading)
        txtPreparingDownloading = dialog!!.findViewById<TextView>(R.id.txtPreparingDownloading)
        progressbar = dialog!!.findViewById<ProgressBar>(R.id.progressbar)

        txtTitle!!.text = title
        window.setGravity(Gravity.CENTER)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The download starts only once the dialog is on screen, so the first progress update
        // finds its views in place.
        dialog!!.setOnShowListener {
            startDownloadService()
        }
        dialog!!.show()
    }

    /**
     * Needs statusLists to be set. The file name is title + "_121" + id + "_89181" plus an
     * extension; for example, title "Eid", id "42" and a video give "Eid_12142_89181.mp4".
     */
    private fun startDownloadService() {
        val intent = Intent(requireContext(), DownloadStatusService::class.java)
        intent.putExtra("status_id", statusLists!!.id.toNonNullString())
        intent.putExtra("IS_FROM_SCREEN", IS_FROM_HOME_SCREEN)
        intent.putExtra("status_type", statusLists!!.status_type.toNonNullString())
        intent.putExtra("status_thumbnail_s", statusLists!!.status_thumbnail_s.toNonNullString())
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        var fileName = ""
        // Videos download from video_url, and images and GIFs from status_thumbnail_b. Any other
        // type sends an empty fileName and no URL.
        if (statusLists!!.status_type.equals("video", true)) {
            fileName =
                (statusLists!!.status_title.toNonNullString() + "_121" + statusLists?.id + "_89181.mp4")
            intent.putExtra("download_status_url", statusLists!!.video_url)
        } else if (statusLists!!.status_type.equals("image", true) || statusLists!!.status_type.equals("GIF",
                true)) {
            fileName =
                if (statusLists!!.status_type.equals("image", true)) statusLists!!.status_title + "_121" + statusLists?.id + "_89181.jpg" else (statusLists!!.status_title + "_121" + statusLists?.id + "_89181.gif")
            intent.putExtra("download_status_url", statusLists!!.status_thumbnail_b)
        }
        intent.putExtra("fileName", fileName)
        intent.putExtra("statusLayout", statusLists!!.status_layout.toNonNullString())
        intent.putExtra("filepath", "")
        // Started as a plain service; progress comes back through onVideoProgressUpdate.
        requireActivity().startService(intent)
    }

    @SuppressLint("SetTextI18n")
    override fun onVideoProgressUpdate(progress: Int, error: String?) {
        Log.e("onVideoProgressUpdate",
            "onVideoProgressUpdate $progress dialog " + this@Home.dialog)
        if (dialog != null) {
            txtPreparingDownloading?.visibility = View.GONE
            progressbar?.visibility = View.VISIBLE
            txtPreparingOfDownloading?.visibility = View.VISIBLE
            progressbar?.progress = progress
            txtPreparingOfDownloading?.text = "$progress%"
            // Only exactly 100 closes the dialog and shares, using the same two targets as
            // actionClickIntAd.
            if (progress == 100) {
                dialog!!.dismiss()
                if (strWhichButtonClicked == "Share") {
                    showShareCustomDialog(                        statusLists!!,
                        getFilePath(statusLists!!),
                        myPreferences)
                } else if (strWhichButtonClicked == "share_whatsapp") {
                    shareStatusWhatsapp(                        getFilePath(statusLists!!),
                        statusLists!!.status_type.toNonNullString(),
                        myPreferences)
                }
            }
        }
    }
}
