/*
 * Shows statuses one per page in a full-screen dialog built on ViewPager2, with more pages loaded
 * from the view model as the user pages forward. setupUI seeds statusList with the status passed
 * in the navigation arguments and picks which view model request to run from those arguments and
 * the network state. setupObserver watches the view model's LiveData results, appends each new
 * page to statusList and tells storiesPagerAdapter which items were added. The page-change
 * callback compares the selected page with a threshold built from currentIndex and calls
 * callStatusApi for the next page. Each new page is handed to cacheStatus, which queues background
 * caching of videos and preloads other images.
 */
package com.belladex.ui.status_view_detail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belladex.utils.handleApiError
import com.belladex.BR
import com.belladex.R
import com.belladex.data.local.model.SliderList
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.Status
import com.belladex.databinding.FragmentStatusDetailsDialogBinding
import com.belladex.ui.base.MainActivity
import com.belladex.utils.CategoryNameSelectedListener
import com.belladex.utils.InterstitialAdUtils
import com.belladex.utils.PreCachingService
import com.belladex.utils.isNetworkAvailable
import com.belladex.utils.showSuspendDialog
import com.belladex.utils.showToast
import com.belladex.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

/**
 * A full-screen dialog fragment whose generic base takes the data-binding class and the view model
 * type. It also acts as the view model's navigator, so the view model's navigation calls reach the
 * overrides below.
 */
@AndroidEntryPoint
class StatusDetailsDialog :
    Hilt_StatusDetailsDialog<FragmentStatusDetailsDialogBinding, StatusViewDetailViewModel>(),
    StatusViewDetailNavigator {

    /**
     * Injected preferences used for the login flag cleared on a "-2" status and for the ad switch
     * read in cacheStatus.
     */
    @Inject
    lateinit var myPreferences: MyPreferences
    /**
     * This is the 1-based page number sent with each list request. It is raised by one for every
     * page asked for, and lowered again when that page fails.
     */
    private var currentIndex: Int = 1
    /**
     * Holds the last selected page and is set back to 0 whenever a new page is requested. Nothing
     * else in this class reads it.
     */
    private var position: Int = 1
    /**
     * Set to true once a list request returns an empty list. Nothing in this class sets it back to
     * false, so after that no further pages are requested while the dialog lives.
     */
    private var isLastRecord: Boolean = false
    /**
     * Scoped to this fragment by viewModels(), so its LiveData lasts as long as the dialog.
     */
    private val statusViewDetailViewModel: StatusViewDetailViewModel by viewModels()
    /**
     * Navigation arguments that select the request path: isFromDownload, fromVideoPlay,
     * isFromCategory, categoryId, and statusModel with its type and layout.
     */
    private val args by navArgs<StatusDetailsDialogArgs>()
    /**
     * The list shown by the pager. The initial adapters are built over this list object, but the
     * observers later assign a new list to it. They then give that list to
     * storiesPagerAdapter.dataList so the adapter keeps showing the same data.
     */
    var statusList: ArrayList<SliderList> = ArrayList()
    /**
     * Assigned in initAdapter or in the detail and download observers. Any code that reads it
     * before one of these runs would throw because it is lateinit.
     */
    private lateinit var storiesPagerAdapter: StoriesPagerAdapter
    /**
     * Built in setupUI and passed to every StoriesPagerAdapter created here.
     */
    private lateinit var interstitialAdUtils: InterstitialAdUtils
    override fun getBindingVariable(): Int {
        return BR.statusViewDetailViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_status_details_dialog
    }

    /**
     * Registers this dialog as the navigator every time the base class asks for the view model, so
     * the view model's callbacks reach this instance.
     */
    override fun getViewModel(): StatusViewDetailViewModel {
        statusViewDetailViewModel.setNavigator(this)
        return statusViewDetailViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs the first request for this dialog and wires up paging. Online with a playable status or
     * fromVideoPlay, it shows the passed status straight away and asks for page 1 of a list.
     * Otherwise online, it asks for that status's details. Offline, it only loads the downloaded
     * status, or shows a toast.
     */
    override fun setupUI() {
        // Created before any adapter is built, because every adapter constructor below takes it.
        interstitialAdUtils = InterstitialAdUtils(myPreferences, requireContext())
        if (requireActivity().isNetworkAvailable()) {
            // The list path needs isFromDownload to be false and either fromVideoPlay or a
            // statusModel whose video_url is not empty after toNonNullString. A downloaded status,
            // or one without a video URL, goes to the detail request instead even when online.
            if (!args.isFromDownload && ((args.statusModel != null && args.statusModel!!.video_url.toNonNullString() != "") || args.fromVideoPlay)) {
                initAdapter()

                // The passed status becomes item 0, so it shows before the first page arrives. The
                // page-1 observers keep it as item 0 when they rebuild the list.
                if (args.statusModel != null) {
                    statusList.add(args.statusModel!!)
                    storiesPagerAdapter.notifyDataSetChanged()
                }

                // The branches are checked in order: fromVideoPlay first, then isFromCategory,
                // then the "wallpapers" type, then the default. A status that is both
                // fromVideoPlay and from a category uses the all-status request. callStatusApi
                // repeats this same order for later pages.
                if (args.fromVideoPlay) {
                    statusViewDetailViewModel.executeAllStatusApiCal(
                        currentIndex,
                        args.statusModel?.id.toNonNullString()
                    )
                } else if (args.isFromCategory) {
                    statusViewDetailViewModel.executeCategoryAllStatusApiCal(
                        currentIndex
                        , args.statusModel?.id.toNonNullString()
                        , args.categoryId.toNonNullString()
                        , args.statusModel?.status_layout.toNonNullString()
                    )

                } else if (args.statusModel?.status_type.toNonNullString() == "wallpapers") {
                    // The wallpaper title is set only on this online list path. The horizontal
                    // orientation below is applied whatever path ran.
                    viewDataBinding!!.txtTitleStatus.text = getString(R.string.wallpaper)

                    statusViewDetailViewModel.executeWallpaperList(
                        currentIndex,
                        args.statusModel?.id.toNonNullString()
                    )

                } else {
                    statusViewDetailViewModel.executeStatusApiCal(
                        currentIndex, args.statusModel?.id.toNonNullString()
                    )

                }
            } else {
                // Also reached when isFromDownload is true and the device is online. The result
                // arrives in lvStatusDetailApiCal, whose observer builds the adapter from the
                // related statuses.
                statusViewDetailViewModel.executeStatusDetailApiCal(
                    args.statusModel!!.id.toNonNullString(),
                    args.statusModel!!.status_type.toNonNullString()
                )
            }
        } else {
            // Offline, only a downloaded status can be shown. Its data comes from
            // executeDownloadStatusByIdApiCal and is handled by the lvDownloadStatusByIdApiCal
            // observer.
            if (args.isFromDownload) {
                statusViewDetailViewModel.executeDownloadStatusByIdApiCal(
                    args.statusModel!!.id.toNonNullString()
                )
            } else {
                requireContext().showToast(resources.getString(R.string.internet_connection))
            }
        }
        // Wallpapers page sideways. For other types the pager keeps the orientation set in its
        // layout.
        if (args.statusModel?.status_type.toNonNullString() == "wallpapers") {
            viewDataBinding!!.viewPagerStories.orientation =
                ViewPager2.ORIENTATION_HORIZONTAL
        }

        // Fires for every selected page, including ones selected in code such as the auto-advance
        // in the adapter listeners. It toggles the header and decides whether to fetch the next
        // page.
        viewDataBinding!!.viewPagerStories.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(page: Int) {
                super.onPageSelected(page)

                // Ad pages hide the back header and all other pages show it. The match ignores
                // case here, unlike the exact "NativeAd" match in cacheStatus.
                if ((storiesPagerAdapter.dataList[page].status_type.toNonNullString()).equals(
                        "NativeAd",
                        true
                    )
                ) {
                    viewDataBinding!!.constHeaderBack.visibility = View.GONE

                } else {
                    viewDataBinding!!.constHeaderBack.visibility = View.VISIBLE

                }
                // Request the next page once the user gets close to the end of the loaded items
                if (requireActivity().isNetworkAvailable()) {
                    // Paging is checked only while online. Offline, selecting pages requests
                    // nothing and leaves currentIndex unchanged.
                    position = page
                    // Appending "0" to the page number gives currentIndex times ten. For example,
                    // currentIndex 1 gives 10 and currentIndex 2 gives 20. The default branch then
                    // requests the next page from page 7 or page 17.
                    val blockEnd = currentIndex.toString() + "0"

                    // Portrait category lists use a threshold based on how many items are loaded
                    // instead of the page number. The local position declared here hides the
                    // field, which is why the field is written through this@StatusDetailsDialog.
                    if (args.isFromCategory && args.statusModel?.status_layout == "Portrait") {
                        var position = storiesPagerAdapter.dataList.size.toString()
                        Log.e("onPageSelected", "onPageSelected " + page + " position " + position)

                        // On page 1 the threshold is the item count minus one, or 1 when only the
                        // seeded item is loaded; on later pages it is the count minus three. With
                        // 11 items on page 1 the next page is requested at page 10. With 21 items
                        // on page 2 it is requested at page 18.
                        position =
                            if (currentIndex == 1) (if (storiesPagerAdapter.dataList.size == 1) position.toInt() else position.toInt() - 1).toString() else (position.toInt() - 3).toString()


                        // Raising currentIndex before the request also raises the threshold, so
                        // the pages after this one do not request the same page again. A failed or
                        // null response lowers it again in the observers, so the same page is
                        // requested again later.
                        if (page >= (position.toInt()) && !isLastRecord) {

                            this@StatusDetailsDialog.position = 0
                            currentIndex += 1
                            callStatusApi()
                        }

                    } else {
                        Log.e("onPageSelected", "onPageSelected " + page + " position " + blockEnd)


                        // With currentIndex 1 this is page >= 7. After the increment it becomes
                        // page >= 17, so selecting pages 8 and 9 while the request is in flight
                        // does not request again.
                        if (page >= (blockEnd.toInt() - 3) && !isLastRecord) {
                            this@StatusDetailsDialog.position = 0
                            currentIndex += 1
                            callStatusApi()
                        }
                    }
                }
            }
        })
    }

    /**
     * Called through the navigator, such as from the view model, and closes the dialog.
     */
    override fun onBackClicked() {
        dismiss()
    }

    /**
     * This and the other navigator overrides below are empty, so these calls have no effect in
     * this dialog.
     */
    override fun onShareClicked() {

    }

    override fun onDownloadClicked() {
    }

    override fun onShareWallpapersClicked() {
    }

    override fun onShareWhatsappClicked() {
    }

    override fun onPlayClicked() {
    }

    /**
     * Requests page currentIndex using the same branch order as setupUI. The caller must already
     * have increased currentIndex. Offline, nothing is requested and currentIndex stays increased.
     */
    private fun callStatusApi() {
        if (requireActivity().isNetworkAvailable()) {
            if (args.fromVideoPlay) {
                statusViewDetailViewModel.executeAllStatusApiCal(
                    currentIndex,
                    args.statusModel?.id.toNonNullString()
                )
            } else if (args.isFromCategory) {
                statusViewDetailViewModel.executeCategoryAllStatusApiCal(
                    currentIndex
                    , args.statusModel?.id.toNonNullString()
                    , args.categoryId.toNonNullString()
                    , args.statusModel?.status_layout.toNonNullString()
                )

            } else if (args.statusModel?.status_type.toNonNullString() == "wallpapers") {
                statusViewDetailViewModel.executeWallpaperList(
                    currentIndex,
                    args.statusModel?.id.toNonNullString()
                )

            } else {
                statusViewDetailViewModel.executeStatusApiCal(
                    currentIndex, args.statusModel?.id.toNonNullString()
                )

            }
        } else {
            // Downloaded statuses show no toast here, matching setupUI, where offline use is
            // expected for them.
            if (!args.isFromDownload) requireContext().showToast(resources.getString(R.string.internet_connection))
        }
    }

    /**
     * Registers one observer per view model result, all bound to this fragment's lifecycle. The
     * four list observers handle results the same way. The detail and download observers instead
     * build a new adapter.
     */
    override fun setupObserver() {
        statusViewDetailViewModel.lvStatusDetailApiCal.observe(
            this
        ) {
            // Hidden on every result first, so only LOADING shows it again and SUCCESS or an error
            // leaves it hidden.
            viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.GONE

            when (it.status) {
                Status.LOADING -> {
                    viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.VISIBLE

                }
                Status.SUCCESS -> {
                    // A missing related list leaves the pager without an adapter, and no error is
                    // shown.
                    it.data?.statusByIdResponse?.relatedStatusList?.let { _ ->

                        // statusList holds the related list, so later pages are appended to it.
                        statusList = it.data!!.statusByIdResponse?.relatedStatusList!!
                        // The adapter listener moves the pager to the next item when an ad is
                        // dismissed or the status asks to scroll on. Moving the pager this way
                        // also runs the page-change callback.
                        storiesPagerAdapter = StoriesPagerAdapter(
                            this,
                            object :
                                CategoryNameSelectedListener {
                                override fun onAdsDismissOrScrollStatus() {
                                    viewDataBinding!!.viewPagerStories.currentItem =
                                        viewDataBinding!!.viewPagerStories.currentItem + 1
                                }

                                override fun onCategoryNameSelected(categoryName: String) {
                                }

                            },
                            interstitialAdUtils,
                            viewDataBinding!!.viewPagerStories,
                            statusList
                        )

                        viewDataBinding!!.viewPagerStories.adapter = storiesPagerAdapter

                    }
                }

                else -> {}
            }
        }


        // Result of the default status list request. Besides updating the list, the SUCCESS and
        // error branches show the main activity's bottom bar and stop its swipe refresh.
        statusViewDetailViewModel.lvStatusApiCal.observe(this) {

            viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.GONE

            when (it.status) {
                Status.LOADING -> {
                    viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    (requireActivity() as MainActivity).mainActivityMainBinding!!.constBottom.visibility = View.VISIBLE
                    if ((requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing) {
                        (requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing =
                            false
                    }
                    // A non-null status in the response means no list is processed, and a suspend
                    // dialog is shown with the response message. A "-2" status also logs out a
                    // logged-in user first.
                    if (it.data?.status != null) {
                        if (it.data?.status == "-2" && myPreferences.isLogin()) {
                            myPreferences.setLogin(false)
                        }
                        requireActivity().showSuspendDialog(it.data?.message)

                    } else {
                        if (it.data?.statusList != null && it.data!!.statusList!!.isNotEmpty()) {

                            // Page 1 replaces the list rather than appending to it, keeping
                            // the item seeded from the arguments in setupUI.
                            if (currentIndex == 1) statusList = ArrayList(listOfNotNull(args.statusModel))

                            // The new items go at the end, after the seeded item on page 1 or
                            // after earlier pages.
                            statusList.addAll(it.data!!.statusList!!)

                            storiesPagerAdapter.dataList = statusList
                            // The first inserted position is the new list size minus the batch
                            // size. For example, 1 seeded item plus 10 new items gives size 11, so
                            // positions 1 through 10 are reported as inserted.
                            storiesPagerAdapter.notifyItemRangeInserted(statusList.size - it.data!!.statusList!!.size, it.data!!.statusList!!.size)
                            cacheStatus(it.data!!.statusList!!)
                        }
                        // Only an empty list marks the end. A null list leaves isLastRecord false
                        // and the page number is rolled back, so that page is asked for again.
                        if (it.data?.statusList != null && it.data!!.statusList!!.isEmpty()) {
                            isLastRecord = true
                        }
                        if (it.data?.statusList == null) currentIndex -= 1
                    }
                }
                else -> {
                    (requireActivity() as MainActivity).mainActivityMainBinding!!.constBottom.visibility = View.VISIBLE
                    if ((requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing) {
                        (requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing =
                            false
                    }
                    // The failed page is asked for again when the user next pages.
                    currentIndex -= 1
                    requireContext().handleApiError(it)
                }
            }
        }

        // Result of the fromVideoPlay list request, handled the same way as lvStatusApiCal: list
        // updates, end-of-list marking, rollback of the page number and error handling.
        statusViewDetailViewModel.lvAllStatusApiCal.observe(this) {

            viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.GONE

            when (it.status) {
                Status.LOADING -> {
                    viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    (requireActivity() as MainActivity).mainActivityMainBinding!!.constBottom.visibility = View.VISIBLE
                    if ((requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing) {
                        (requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing =
                            false
                    }
                    if (it.data?.status != null) {
                        if (it.data?.status == "-2" && myPreferences.isLogin()) {
                            myPreferences.setLogin(false)
                        }
                        requireActivity().showSuspendDialog(it.data?.message)

                    } else {
                        if (it.data?.statusList != null && it.data!!.statusList!!.isNotEmpty()) {

                            if (currentIndex == 1) statusList = ArrayList(listOfNotNull(args.statusModel))

                            statusList.addAll(it.data!!.statusList!!)

                            storiesPagerAdapter.dataList = statusList
                            storiesPagerAdapter.notifyItemRangeInserted(statusList.size - it.data!!.statusList!!.size, it.data!!.statusList!!.size)
                            cacheStatus(it.data!!.statusList!!)
                        }
                       if (it.data?.statusList != null && it.data!!.statusList!!.isEmpty()) {
                            isLastRecord = true
                        }
                        if (it.data?.statusList == null) currentIndex -= 1
                    }
                }
                else -> {
                    (requireActivity() as MainActivity).mainActivityMainBinding!!.constBottom.visibility = View.VISIBLE
                    if ((requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing) {
                        (requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing =
                            false
                    }
                    // The failed page is asked for again when the user next pages.
                    currentIndex -= 1
                    requireContext().handleApiError(it)
                }
            }
        }

        // Result of the category list request, handled the same way as lvStatusApiCal. Its item
        // count drives the portrait paging threshold in the page-change callback.
        statusViewDetailViewModel.lvAllCategoryStatusApiCal.observe(this) {

            viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.GONE

            when (it.status) {
                Status.LOADING -> {
                    viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    (requireActivity() as MainActivity).mainActivityMainBinding!!.constBottom.visibility = View.VISIBLE
                    if ((requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing) {
                        (requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing =
                            false
                    }
                    if (it.data?.status != null) {
                        if (it.data?.status == "-2" && myPreferences.isLogin()) {
                            myPreferences.setLogin(false)
                        }
                        requireActivity().showSuspendDialog(it.data?.message)

                    } else {
                        if (it.data?.statusList != null && it.data!!.statusList!!.isNotEmpty()) {

                            if (currentIndex == 1) statusList = ArrayList(listOfNotNull(args.statusModel))

                            statusList.addAll(it.data!!.statusList!!)

                            storiesPagerAdapter.dataList = statusList
                            storiesPagerAdapter.notifyItemRangeInserted(statusList.size - it.data!!.statusList!!.size, it.data!!.statusList!!.size)
                            cacheStatus(it.data!!.statusList!!)
                        }
                        if (it.data?.statusList != null && it.data!!.statusList!!.isEmpty()) {
                            isLastRecord = true
                        }
                        if (it.data?.statusList == null) currentIndex -= 1
                    }
                }
                else -> {
                    (requireActivity() as MainActivity).mainActivityMainBinding!!.constBottom.visibility = View.VISIBLE
                    if ((requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing) {
                        (requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing =
                            false
                    }
                    // The failed page is asked for again when the user next pages.
                    currentIndex -= 1
                    requireContext().handleApiError(it)
                }
            }
        }


        // Result of the offline download lookup. Only SUCCESS with data is handled; loading and
        // errors show nothing and leave the pager empty.
        statusViewDetailViewModel.lvDownloadStatusByIdApiCal.observe(
            this
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Builds one item from the response, while id and category_name come from the
                    // arguments. The item is always marked downloadable and is added after
                    // anything already in statusList.
                    it.data?.let { data ->


                        statusList.add(
                            SliderList(
                                id = args.statusModel!!.id,
                                status_type = data.status_type,
                                video_url = data.video_url,
                                status_layout = data.status_layout,
                                status_thumbnail_s = data.status_thumbnail_s,
                                category_name = args.statusModel!!.category_name,
                                is_downloadable = true,
                                file_name = data.file_name

                            )
                        )
                        // Unlike the other adapters, this listener does nothing, so dismissing an
                        // ad or finishing a status does not move the pager.
                        storiesPagerAdapter = StoriesPagerAdapter(
                            this,
                            object :
                                CategoryNameSelectedListener {
                                override fun onAdsDismissOrScrollStatus() {
                                }

                                override fun onCategoryNameSelected(categoryName: String) {

                                }

                            },
                            interstitialAdUtils,
                            viewDataBinding!!.viewPagerStories,
                            statusList
                        )

                        viewDataBinding!!.viewPagerStories.adapter = storiesPagerAdapter


                    }
                }

                else -> {}
            }
        }
        // Result of the wallpaper list request, handled the same way as lvStatusApiCal. This is
        // the only one of the five paths that sets the title.
        statusViewDetailViewModel.lvWallpaperList.observe(this) {

            viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.GONE

            when (it.status) {
                Status.LOADING -> {
                    viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    (requireActivity() as MainActivity).mainActivityMainBinding!!.constBottom.visibility = View.VISIBLE
                    if ((requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing) {
                        (requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing =
                            false
                    }
                    if (it.data?.status != null) {
                        if (it.data?.status == "-2" && myPreferences.isLogin()) {
                            myPreferences.setLogin(false)
                        }
                        requireActivity().showSuspendDialog(it.data?.message)

                    } else {
                        if (it.data?.statusList != null && it.data!!.statusList!!.isNotEmpty()) {

                            if (currentIndex == 1) statusList = ArrayList(listOfNotNull(args.statusModel))

                            statusList.addAll(it.data!!.statusList!!)

                            storiesPagerAdapter.dataList = statusList
                            storiesPagerAdapter.notifyItemRangeInserted(statusList.size - it.data!!.statusList!!.size, it.data!!.statusList!!.size)
                            cacheStatus(it.data!!.statusList!!)
                        }
                       if (it.data?.statusList != null && it.data!!.statusList!!.isEmpty()) {
                            isLastRecord = true
                        }
                        if (it.data?.statusList == null) currentIndex -= 1
                    }
                }
                else -> {
                    (requireActivity() as MainActivity).mainActivityMainBinding!!.constBottom.visibility = View.VISIBLE
                    if ((requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing) {
                        (requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isRefreshing =
                            false
                    }
                    // The failed page is asked for again when the user next pages.
                    currentIndex -= 1
                    requireContext().handleApiError(it)
                }
            }
        }
    }

    /**
     * Creates the adapter over the current statusList object and attaches it to the pager. It must
     * run before the seeded item is added and before any list observer uses storiesPagerAdapter.
     */
    private fun initAdapter() {
        storiesPagerAdapter = StoriesPagerAdapter(this, object :
            CategoryNameSelectedListener {
            override fun onAdsDismissOrScrollStatus() {
                viewDataBinding!!.viewPagerStories.currentItem = viewDataBinding!!.viewPagerStories.currentItem + 1
            }

            override fun onCategoryNameSelected(categoryName: String) {
            }

        }, interstitialAdUtils, viewDataBinding!!.viewPagerStories, statusList)
        viewDataBinding!!.viewPagerStories.adapter = storiesPagerAdapter

    }


    /**
     * Full-screen style with no frame, set before the dialog is created. getTheme returns the same
     * style.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun getTheme(): Int = R.style.FullScreenDialog


    /**
     * When opened from downloads, the main activity's header is shown again with the downloads
     * title as the dialog is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (args.isFromDownload) {
            (requireActivity() as MainActivity).visibleHeader(
                true,
                getString(R.string.downloads)
            )
        }
    }

    // Pre-caches video statuses in the background and preloads thumbnails of the other statuses
    private fun cacheStatus(dataList: ArrayList<SliderList>) {
        // Only items whose status_type is exactly "video" (case-sensitive) add their video_url to
        // the string array given to the worker. For a batch of a video, an image and a NativeAd,
        // the array holds one URL.
        val myWorkInputData = workDataOf(
            "KEY_STORY_DATA" to dataList.filter { state ->
                state.status_type.equals(
                    "video",
                    false
                )
            }
                .map { state -> state.video_url.toNonNullString() }.toTypedArray()
        )
        // A new one-time caching work request is queued on every call, even when the array is
        // empty because the batch has no videos.
        val cachingWorkRequest =
            OneTimeWorkRequestBuilder<PreCachingService>().setInputData(myWorkInputData)
        WorkManager.getInstance(requireContext()).enqueue(cachingWorkRequest.build())

        // Every item whose type is not exactly "video" has its status_thumbnail_b image preloaded
        // into the disk cache. That includes items with a null type and ad items, so the example
        // batch above preloads two images.
        if (dataList.filter { state ->
                !state.status_type.equals(
                    "video",
                    false
                )
            }.isNotEmpty()) {

            dataList.filter { state ->
                !state.status_type.equals(
                    "video",
                    false
                )
            }.forEach { state ->
                Glide.with(requireContext())
                    .load(state.status_thumbnail_b.toNonNullString())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        }
        // Native ads are preloaded only when the ad preference is on and the batch holds at least
        // one item typed exactly "NativeAd". One preload call is made per batch, however many ad
        // items it holds.
        if (myPreferences.isAdmobEnabled()) {
            val nativeAdsData =
                dataList.filter { it.status_type.toNonNullString() == "NativeAd" }
            if (nativeAdsData.isNotEmpty()) {
                (requireActivity() as MainActivity).preloadAdmobNative()
            }
        }
    }
}
