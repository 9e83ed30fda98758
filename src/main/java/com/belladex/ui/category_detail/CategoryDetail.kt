/*
 * Shows a full-screen dialog listing the statuses of one category, or of a trending search term
 * when args.isFromTrendingSearch is set. It has a vertical main list and a row of portrait shorts.
 * setupUI builds both adapters and sends the first requests, and each observer in setupObserver
 * fills an adapter, toggles loaders and headers, or shows the suspend dialog. A download or share
 * tap runs a chain through the shared fields statusLists, strWhichButtonClicked and
 * isClickedOnButton: a download-status request, a permission prompt, the interstitial step, then
 * either an immediate share or a progress dialog fed by DownloadStatusService through
 * onVideoProgressUpdate.
 */
package com.belladex.ui.category_detail

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.belladex.BR
import com.belladex.R
import com.belladex.data.DownloadStatus
import com.belladex.data.local.model.SliderList
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.Status
import com.belladex.databinding.FragmentCategoryDetailBinding
import com.belladex.service.DownloadStatusService
import com.belladex.ui.CommonVideoPhotosAdapter
import com.belladex.ui.base.BaseDialogFragment
import com.belladex.ui.base.MainActivity
import com.belladex.ui.home.ExploreShortsAdapter
import com.belladex.ui.home.OnClick
import com.belladex.ui.status_view_detail.ActionClickIntAd
import com.belladex.utils.*
import com.belladex.utils.ConstantsKt.IS_FROM_CATEGORY_SCREEN
import com.belladex.utils.InterstitialAdUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Passes the layout, binding variable and view model to the base class through the overrides
 * below, and takes navigator callbacks from the view model and progress callbacks from
 * DownloadStatusService.
 */
@AndroidEntryPoint
class CategoryDetail : Hilt_CategoryDetail<FragmentCategoryDetailBinding, CategoryDetailViewModel>(), CategoryDetailNavigator, DownloadStatusService.OnVideoProgressUpdateListener {

    /**
     * categoryModel is read even in trending mode: for the video count label, the detail
     * navigation and the view-all navigation.
     */
    private val args: CategoryDetailArgs by navArgs()
    /**
     * Page number sent with every main-list request from callStatusApi; it starts at 1 and this
     * class never changes it.
     */
    var currentIndex = 1
    private val categoryDetailViewModel: CategoryDetailViewModel by viewModels()

    @Inject
    lateinit var myPreferences: MyPreferences
    /**
     * Guard for the main-list taps, held for 1500 ms per handled tap: a tap at 0 s is handled, one
     * at 1.0 s is dropped, and one at 1.6 s is handled.
     */
    var isClickOnItem = false


    private lateinit var commonVideoPhotosAdapter: CommonVideoPhotosAdapter

    private lateinit var exploreShortsAdapter: ExploreShortsAdapter

    private lateinit var interstitialAdUtils: InterstitialAdUtils

    /**
     * The current download progress dialog; each showDownloadAndShareDialog call replaces it, and
     * onDestroyView dismisses it.
     */
    private var dialogCateory: Dialog? = null

    /**
     * Assigned in loadPermissionRequest at the start of setupUI; launching it before then would
     * hit an uninitialised lateinit.
     */
    lateinit var galleryPermissionRequest: ActivityResultLauncher<Array<String>>

    /**
     * The item whose download or share is pending, set on tap before the download-status request;
     * later steps dereference it with !!, so they rely on that tap having happened first.
     */
    private var statusLists: SliderList? = null




    /**
     * Key of the last main-list button tapped, such as "download", "Share" or "share_whatsapp"; it
     * is read again after the permission result and when progress reaches 100.
     */
    var strWhichButtonClicked: String = ""

    /**
     * Turns true once a shorts response carries an explicitly empty statusList; nothing in this
     * class sets it back to false.
     */
    var isLastRecord: Boolean = false




    /**
     * Registers this fragment as the navigator each time the view model is fetched, so callbacks
     * the view model makes on its navigator reach this instance.
     */
    override fun getViewModel(): CategoryDetailViewModel {
        categoryDetailViewModel.setNavigator(this)
        return categoryDetailViewModel
    }

    /**
     * Closes the whole dialog fragment.
     */
    override fun onBackClicked() {
        dismiss()
    }

    override
    fun getBindingVariable(): Int {
        return BR.categoryDetailViewModel
    }

    /**
     * Dismisses the download dialog together with the view, so it is not left showing after this
     * screen closes.
     */
    override fun onDestroyView() {
        dialogCateory?.dismiss()
        super.onDestroyView()
    }

    override
    fun getLayoutId(): Int {
        return R.layout.fragment_category_detail
    }

    override
    fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus the full-screen theme makes the dialog cover the window; getTheme returns
        // the same style, so both paths agree.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog);
    }

    /**
     * Requests one page of the main list with currentIndex as the page: by search term in trending
     * mode, otherwise by category id.
     */
    fun callStatusApi(){
        if(args.isFromTrendingSearch){
            categoryDetailViewModel.executeStatusApiCal(currentIndex, args.trendingSearchValue)
        }else{
            categoryDetailViewModel.executeCategoryDetailByIdApiCal(currentIndex,
                args.categoryModel.cid.toNonNullString()
            )
        }
    }

    /**
     * Wires the view-all shorts button, then gives the main list a LinearLayoutManager and a
     * CategoryDetailLoadMoreListener built from that same manager and this fragment.
     */
    private fun loadMoreListener(){

        viewDataBinding!!.includeViewAllExploreShorts.root.setOnClickListener {
            onViewAllShortsButtonClicked()
        }


        val layoutManager = LinearLayoutManager(context)
        viewDataBinding!!.rvCommonStatus.layoutManager = layoutManager
        viewDataBinding!!.rvCommonStatus.addOnScrollListener(CategoryDetailLoadMoreListener(layoutManager, this))

    }

    /**
     * Asks for the media read permissions on API 33 and above and for the legacy storage pair
     * below that; the answer arrives in the callback registered in loadPermissionRequest.
     */
    private fun requestGalleryPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            galleryPermissionRequest.launch(
                arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
            )
        } else {
            galleryPermissionRequest.launch(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            )
        }
    }

    override fun setupObserver() {

        // Result of the download-status request sent after a download or share tap.
        categoryDetailViewModel.lvDownloadStatusByIdApiCal.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    // Returns before the flag check, so isClickedOnButton stays set until a final
                    // result arrives.
                    return@observe
                }

                Status.SUCCESS -> {

                    // Keeps whatever data came back, which may be null. Errors and token expiry
                    // clear it, so a status fetched for an earlier item is not reused.
                    downloadStatus = if (it.data != null) {
                        it.data
                    }else {
                        null
                    }
                }

                Status.ERROR -> {
                    downloadStatus = null
                }

                Status.TOKEN_EXPIRED -> {
                    downloadStatus = null
                }
            }

            // Only a result that follows a tap goes on to the permission prompt, and clearing the
            // flag limits each tap to one prompt.
            if (!isClickedOnButton) return@observe
            loadAds(strWhichButtonClicked)
            isClickedOnButton = false
        }

        
        // Main-list page by category id. The progress bar is hidden on every emission and shown
        // again only while loading.
        categoryDetailViewModel.lvCategoryDetailByIdApiCal.observe(this) {

            viewDataBinding!!.progressCommonStatus.gone()

            when (it.status) {
                Status.LOADING -> {
                    viewDataBinding!!.progressCommonStatus.visible()
                }

                Status.SUCCESS -> {

                    // A non-null status field means the list is ignored and the suspend dialog
                    // shows the server message; the value "-2" also clears the stored login flag
                    // first.
                    if (it.data?.status != null) {
                        if (it.data?.status == "-2") {
                            if(myPreferences.isLogin){
                                myPreferences.isLogin = false
                            }

                        }
                        requireActivity().showSuspendDialog(it.data?.message)
                    }
                    else {
                        // A missing or empty list leaves the adapter untouched.
                        if (it.data?.statusList != null && it.data?.statusList?.isNotEmpty() == true) {
                            // Hands the page to the adapter along with the AdMob flag. When AdMob
                            // is on, it also calls preloadAdmobNative, which requires MainActivity
                            // as the host activity.
                            commonVideoPhotosAdapter.notifyList(
                                it.data?.statusList as ArrayList<SliderList>,
                                isAdMobEnabled = myPreferences.isAdmobEnabled
                            )

                            if(myPreferences.isAdmobEnabled){
                                ( requireActivity() as MainActivity).preloadAdmobNative()

                            }

                        }

                    }


                }

                Status.ERROR -> {
                    // Error and token-expired results are both passed to the same error extension.
                    requireContext().error(it)
                }

                Status.TOKEN_EXPIRED -> {
                    requireContext().error(it)
                }
            }
        }


        // First shorts page by category id, requested from setupUI with page 1.
        // lvSearchCategoryList below handles the trending shorts with the same steps.
        categoryDetailViewModel.lvCategoryDetailByIdApiPortraitCal.observe(this) {

            // The shimmer is hidden on every emission and shown again only while loading.
            viewDataBinding!!.shimmerShorts.gone()

            when (it.status) {
                Status.LOADING -> {

                    viewDataBinding!!.shimmerShorts.visible()

                }

                Status.SUCCESS -> {

                    if (it.data?.status != null) {
                        if (it.data?.status == "-2") {
                            if(myPreferences.isLogin){
                                myPreferences.isLogin = false
                            }
                        }
                        requireActivity().showSuspendDialog(it.data?.message)
                    }
                    else {
                        if (it.data?.statusList != null && it.data?.statusList?.isNotEmpty() == true) {

                            exploreShortsAdapter.notifyList(
                                it.data?.statusList as ArrayList<SliderList>
                            )

                            // The shorts group becomes visible only after a non-empty page, and
                            // the View all button is shown as well only in trending mode.
                            viewDataBinding!!.groupShorts.visible()

                            if(args.isFromTrendingSearch){
                                viewDataBinding!!.includeViewAllExploreShorts.root.visible()
                            }
                        }

                    }

                    // An explicitly empty list marks the end of the shorts; a null list does not.
                    if (it.data?.statusList != null && it.data?.statusList?.isEmpty() == true) {

                        Log.e("isLastRecordisLastRecord", "isLastRecord $isLastRecord")

                        isLastRecord = true

                    }

                    // With nothing loaded the header is hidden. For example, an empty first page
                    // leaves itemCount at 0 and hides txtExploreShorts.
                    if (exploreShortsAdapter.itemCount == 0){
                        viewDataBinding!!.txtExploreShorts.gone()
                    }

                }

                // Failures still hide the header when nothing has loaded, and they still set
                // isLastRecord if the failed result carries an empty list.
                Status.ERROR -> {
                    if ( exploreShortsAdapter.itemCount == 0){
                        viewDataBinding!!.txtExploreShorts.gone()
                    }

                    if (it.data?.statusList != null && it.data?.statusList?.isEmpty() == true) {

                        Log.e("isLastRecordisLastRecord", "isLastRecord $isLastRecord")

                        isLastRecord = true

                    }
                    requireContext().error(it)
                }

                Status.TOKEN_EXPIRED -> {
                    if ( exploreShortsAdapter.itemCount == 0){
                        viewDataBinding!!.txtExploreShorts.gone()
                    }

                    if (it.data?.statusList != null && it.data?.statusList?.isEmpty() == true) {

                        Log.e("isLastRecordisLastRecord", "isLastRecord $isLastRecord")

                        isLastRecord = true

                    }
                    requireContext().error(it)
                }
            }
        }


        // Shorts for the trending search term; the handling matches the category shorts observer
        // above, step for step.
        categoryDetailViewModel.lvSearchCategoryList.observe(this) {

            viewDataBinding!!.shimmerShorts.gone()

            when (it.status) {
                Status.LOADING -> {

                    viewDataBinding!!.shimmerShorts.visible()

                }

                Status.SUCCESS -> {

                    if (it.data?.status != null) {
                        if (it.data?.status == "-2") {
                            if(myPreferences.isLogin){
                                myPreferences.isLogin = false
                            }
                        }
                        requireActivity().showSuspendDialog(it.data?.message)
                    }
                    else {
                        if (it.data?.statusList != null && it.data?.statusList?.isNotEmpty() == true) {

                            exploreShortsAdapter.notifyList(
                                it.data?.statusList as ArrayList<SliderList>
                            )

                            viewDataBinding!!.groupShorts.visible()

                            if(args.isFromTrendingSearch){
                                viewDataBinding!!.includeViewAllExploreShorts.root.visible()
                            }
                        }

                    }

                    if (it.data?.statusList != null && it.data?.statusList?.isEmpty() == true) {

                        Log.e("isLastRecordisLastRecord", "isLastRecord $isLastRecord")

                        isLastRecord = true

                    }

                    if (exploreShortsAdapter.itemCount == 0){
                        viewDataBinding!!.txtExploreShorts.gone()
                    }

                }

                Status.ERROR -> {
                    if ( exploreShortsAdapter.itemCount == 0){
                        viewDataBinding!!.txtExploreShorts.gone()
                    }

                    if (it.data?.statusList != null && it.data?.statusList?.isEmpty() == true) {

                        Log.e("isLastRecordisLastRecord", "isLastRecord $isLastRecord")

                        isLastRecord = true

                    }
                    requireContext().error(it)
                }

                Status.TOKEN_EXPIRED -> {
                    if ( exploreShortsAdapter.itemCount == 0){
                        viewDataBinding!!.txtExploreShorts.gone()
                    }

                    if (it.data?.statusList != null && it.data?.statusList?.isEmpty() == true) {

                        Log.e("isLastRecordisLastRecord", "isLastRecord $isLastRecord")

                        isLastRecord = true

                    }
                    requireContext().error(it)
                }
            }
        }


        // Main-list page by search term. Unlike the category-id observer, it also hides
        // txtExploreVideo11 when the adapter is still empty, both after a success with no items
        // and after any failure.
        categoryDetailViewModel.lvStatusApiCal.observe(this) {
            viewDataBinding!!.progressCommonStatus.gone()

            when (it.status) {
                Status.LOADING -> {
                    viewDataBinding!!.progressCommonStatus.visible()
                }

                Status.SUCCESS -> {

                    if (it.data?.status != null) {
                        if (it.data?.status == "-2") {
                            if(myPreferences.isLogin){
                                myPreferences.isLogin = false
                            }
                        }
                        requireActivity().showSuspendDialog(it.data?.message)
                    }
                    else {
                        if (it.data?.statusList != null && it.data?.statusList?.isNotEmpty() == true) {
                            commonVideoPhotosAdapter.notifyList(
                                it.data?.statusList as ArrayList<SliderList>,
                                isAdMobEnabled = myPreferences.isAdmobEnabled
                            )

                            if(myPreferences.isAdmobEnabled){
                                ( requireActivity() as MainActivity).preloadAdmobNative()

                            }

                        }else{
                            // An empty first page leaves itemCount at 0 and hides the header; an
                            // empty later page after items have loaded keeps it.
                            if (commonVideoPhotosAdapter.itemCount == 0) {
                                viewDataBinding!!.txtExploreVideo11.gone()
                            }
                        }

                    }


                }

                Status.ERROR -> {
                    if (commonVideoPhotosAdapter.itemCount == 0) {
                        viewDataBinding!!.txtExploreVideo11.gone()
                    }
                    requireContext().error(it)
                }

                Status.TOKEN_EXPIRED -> {
                    if (commonVideoPhotosAdapter.itemCount == 0) {
                        viewDataBinding!!.txtExploreVideo11.gone()
                    }
                    requireContext().error(it)
                }
            }
        }


    }

    override fun setupUI() {
        // Runs first: it registers the permission launcher early in the fragment's life, which
        // registerForActivityResult needs, and it attaches the progress listener.
        loadPermissionRequest()
        // Built before the adapters, because their click callbacks go through it.
        interstitialAdUtils=InterstitialAdUtils(myPreferences, requireContext())

        if(args.isFromTrendingSearch){
            // Trending mode shows the app icon and the trending string in both titles instead of
            // the category data.
            viewDataBinding!!.imgCategory.loadImage("",R.mipmap.ic_app_icon)
            viewDataBinding!!.txtTitle.text = getString(R.string.trending)
            viewDataBinding!!.txtTitleCategoryName.text = getString(R.string.trending)
        }else{
            viewDataBinding!!.imgCategory.loadImage(args.categoryModel.category_image.toNonNullString())
            viewDataBinding!!.txtTitle.text = args.categoryModel.category_name.toNonNullString().trim().toString()
            viewDataBinding!!.txtTitleCategoryName.text = args.categoryModel.category_name.toNonNullString().trim().toString()
        }

        // If the count string is "" the label reads "0 videos"; a count of "12" gives "12 videos".
        // The count is read from categoryModel in trending mode too.
        val imageCount = if (args.categoryModel.category_video_count.toNonNullString() == "") 0 else args.categoryModel.category_video_count.toNonNullString()


        viewDataBinding!!.txtTitleCategoryCount.text = "$imageCount videos"

        loadMoreListener()
        setOffsetChangedListener()

        // Both adapters exist before any request is sent, so the observers always have an adapter
        // to hand pages to.
        initExploreShortsAdapter()
        commonPhotoVideoAdapter()
        callStatusApi()
        if(args.isFromTrendingSearch){
            categoryDetailViewModel.executeSearchCategoryList(args.trendingSearchValue.toNonNullString())
        }else{
            // Shorts always start at page 1 here, whatever currentIndex holds.
            categoryDetailViewModel.executeCategoryDetailByIdPortraitApiCal(1,
                args.categoryModel.cid.toNonNullString()
            )
        }
    }

    private fun setOffsetChangedListener() {
    }

    private fun commonPhotoVideoAdapter() {
        commonVideoPhotosAdapter =
            CommonVideoPhotosAdapter(
                requireContext(),
                requireActivity(),
                false,
                arrayListOf<SliderList>(),
                screenWidthHeight = requireActivity().getScreenWidthHeight()) { clickedData, whichButtonClicked ->
                strWhichButtonClicked = whichButtonClicked.toNonNullString()

                // The key is stored before this guard check, so even a dropped tap overwrites it.
                // Within the guard, "status_clicked" opens the detail, and any tapped key, listed
                // or not, arms the guard.
                if (!isClickOnItem) {
                    when (whichButtonClicked) {
                        "status_clicked" -> {
                            redirectToDetail(clickedData)
                        }

                        "download" -> {
                            // "download", "Share" and "share_whatsapp" take the same path here;
                            // they only diverge in actionClickIntAd and at 100 percent progress.
                            isClickedOnButton = true

                            statusLists = clickedData

                            categoryDetailViewModel.executeDownloadStatusByIdApiCal(statusLists?.id.toNonNullString())
                        }

                        "Share" -> {
                             isClickedOnButton = true

                            statusLists = clickedData

                            categoryDetailViewModel.executeDownloadStatusByIdApiCal(statusLists?.id.toNonNullString())
                        }

                        "share_whatsapp" -> {
                                isClickedOnButton = true

                                statusLists = clickedData

                                categoryDetailViewModel.executeDownloadStatusByIdApiCal(statusLists?.id.toNonNullString())
                        }

                    }
                    // Ignore further item clicks for a short while
                    isClickOnItem = true
                    // lifecycleScope cancels this coroutine when the fragment is destroyed, so the
                    // reset never runs after that.
                    lifecycleScope.launch {
                        delay(1500)
                        isClickOnItem = false
                    }
                }


            }

        viewDataBinding!!.rvCommonStatus.adapter = commonVideoPhotosAdapter

        // Items play the fall-down layout animation when the list lays them out.
        viewDataBinding!!.rvCommonStatus.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation_fall_down)
    }

    /**
     * Shorts taps skip the 1500 ms guard and go straight to the interstitial-then-navigate path.
     */
    private fun initExploreShortsAdapter() {
        exploreShortsAdapter =  ExploreShortsAdapter(
            requireContext(),
            arrayListOf<SliderList>(),
        ) { clickedData ->
            redirectToDetail(clickedData)
        }
        viewDataBinding!!.rvExploreShorts.adapter  = exploreShortsAdapter

    }

    /**
     * Runs after the interstitial step. "download" always opens the download dialog. For the two
     * share buttons a downloadStatus of STATUS_SUCCESSFUL shares the local file straight away; any
     * other value, or none, opens the download dialog.
     */
    private val actionClickIntAd = object : ActionClickIntAd {
        override fun actionClickAfterIntAd(
            whichButtonClicked: String?,
            position: Int?
        ) {
            // Overwrites the stored key with the one handed back, which onVideoProgressUpdate
            // reads again later.
            strWhichButtonClicked = whichButtonClicked.toNonNullString()

                if (whichButtonClicked == "Share" || whichButtonClicked == "share_whatsapp" || whichButtonClicked == "download") {
                    if(   downloadStatus?.downloadStatus != null && downloadStatus?.downloadStatus == DownloadManager.STATUS_SUCCESSFUL &&  (whichButtonClicked == "Share" || whichButtonClicked == "share_whatsapp") ){
                        if (strWhichButtonClicked == "Share") {
                            // statusLists still holds the item tapped earlier, so the share uses
                            // that item's local file path.
                            showShareCustomDialog(statusLists!!, getFilePath(statusLists!!), myPreferences)
                        }
                        else if (strWhichButtonClicked == "share_whatsapp") {

                            shareStatusWhatsapp(getFilePath(statusLists!!), statusLists!!.status_type.toNonNullString(), myPreferences)
                        }
                    }else {
                        this@CategoryDetail.showDownloadAndShareDialog()
                    }
                }

        }
    }

    /**
     * Passes the click through interstitialAdUtils with an OnClick callback, and navigation
     * happens in that callback. The trailing arguments are 0 and empty strings; the callback
     * ignores its own parameters and uses the captured clickedData.
     */
    private fun redirectToDetail(clickedData: SliderList) {

        interstitialAdUtils.onClickData(object : OnClick {
            override fun position(
                position: Int,
                title: String,
                type: String,
                statusType: String,
                id: String,
                tag: String
            ) {
                // Navigates only when findNavControllerSafely for the status details destination
                // returns null. categoryId comes from categoryModel even in trending mode.
                if (findNavControllerSafely(R.id.statusDetailsDialog) == null) {

                    findNavController().navigate(
                        CategoryDetailDirections.actionCategoryDetailToStatusDetailsDialog(
                            statusModel = clickedData,
                            isFromCategory = true,
                            categoryId = args.categoryModel.cid.toNonNullString()
                        )
                    )
                }
            }

        },requireActivity(), 0, "","","","","");

    }

    /**
     * Views of the current download dialog. showDownloadAndShareDialog fills them, they stay null
     * until the first dialog is built, and onVideoProgressUpdate writes through them with safe
     * calls.
     */
    var groupCancelDownload: Group? = null
    var groupDownloadRunning: Group? = null
    var cancelDownload: TextView? = null
    var progressbar: ProgressBar? = null
    var txtPreparingDownloading: TextView? = null
    var txtPreparingOfDownloading: TextView? = null
    var txtTitle: TextView? = null

    /**
     * Last download-status result. It is null after an error or token expiry, which sends both
     * share buttons to the download dialog.
     */
    private var downloadStatus: DownloadStatus? = null

    /**
     * Declared as a Fragment extension inside this class, so it reaches this fragment's fields
     * too. Each call builds a new Dialog and rebinds every cached view.
     */
    fun Fragment.showDownloadAndShareDialog(title: String = getString(R.string.downloading)) {

        dialogCateory = Dialog(requireContext())
        dialogCateory?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogCateory?.setContentView(R.layout.dialog_download_share)
        // Taps outside the dialog do not close it; img_close dismisses it.
        dialogCateory?.setCanceledOnTouchOutside(false)

        val window: Window = dialogCateory?.window!!
        val wlp = window.attributes

        val imgClose = dialogCateory?.findViewById<ImageView>(R.id.img_close)
        groupCancelDownload = dialogCateory?.findViewById(R.id.groupCancelDownload)
        groupDownloadRunning = dialogCateory?.findViewById(R.id.groupDownloadRunning)
        cancelDownload = dialogCateory?.findViewById(R.id.cancelDownload)

        imgClose!!.setOnClickListener {
            dialogCateory!!.dismiss()
        }

        // This handler reads txtTitle only when tapped, and by then it has been assigned below. It
        // swaps the running group for the cancel group.
        cancelDownload!!.setOnClickListener {
            txtTitle!!.text = "Cancel Download"
            groupDownloadRunning!!.gone()
            groupCancelDownload!!.visible()
        }
         txtTitle = dialogCateory?.findViewById(R.id.txtTitle)
        txtPreparingOfDownloading = dialogCateory?.findViewById(R.id.txtPreparingOfDownloading)
        txtPreparingDownloading = dialogCateory?.findViewById(R.id.txtPreparingDownloading)
        progressbar = dialogCateory?.findViewById(R.id.progressbar)

        txtTitle!!.text = title


        // Full width, content height and centred, with a transparent window so only the layout's
        // own background shows.
        window.setGravity(Gravity.CENTER)
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.gravity = Gravity.CENTER
        window.attributes = wlp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The service starts only once the dialog is on screen, so the first progress update finds
        // its views bound.
        dialogCateory?.setOnShowListener {
            startDownloadService()
        }

        dialogCateory?.show()
    }

    /**
     * Sends the pending item's id, type, thumbnail and layout to DownloadStatusService, plus a
     * file name and download URL chosen by type.
     */
    private fun startDownloadService() {

        val serviceIntent = Intent(requireContext(), DownloadStatusService::class.java)

        serviceIntent.putExtra("status_id", statusLists!!.id.toNonNullString())
        serviceIntent.putExtra("IS_FROM_SCREEN", IS_FROM_CATEGORY_SCREEN)
        serviceIntent.putExtra("status_type", statusLists!!.status_type.toNonNullString())
        serviceIntent.putExtra("status_thumbnail_s", statusLists!!.status_thumbnail_s.toNonNullString())

        val downloadUrl: String?

        val fileName: String

        // Type checks ignore case. A video titled "Sunset" with id 42 gets
        // "Sunset_12142_89181.mp4" and downloads from video_url.
        if (statusLists?.status_type.equals("video", true)) {

            //Video
            fileName = "${statusLists!!.status_title.toNonNullString()}_121${statusLists?.id}_89181.mp4"

            downloadUrl = statusLists!!.video_url

            serviceIntent.putExtra("download_status_url", downloadUrl)

        } else if (statusLists?.status_type.equals("image", true) || statusLists?.status_type.equals("GIF", true)) {

            //Image or GIF
            fileName = if (statusLists?.status_type.equals("image", true)) {
                "${statusLists!!.status_title}_121${statusLists?.id}_89181.jpg"
            } else {
                "${statusLists!!.status_title}_121${statusLists?.id}_89181.gif"
            }

            // Images and GIFs both download from status_thumbnail_b and differ only in the file
            // extension.
            downloadUrl = statusLists!!.status_thumbnail_b

            serviceIntent.putExtra("download_status_url", downloadUrl)

        } else {
            // Any other type gets an empty file name and no download URL extra.
            fileName = ""
        }

        serviceIntent.putExtra("fileName", fileName)
        serviceIntent.putExtra("statusLayout", statusLists!!.status_layout.toNonNullString())
        serviceIntent.putExtra("filepath", "")

        // A plain started service; its progress comes back through the listener attached in
        // loadPermissionRequest.
        requireActivity().startService(serviceIntent)
    }

    /**
     * Set by a download or share tap and cleared by the download-status observer once it has moved
     * on to the permission prompt.
     */
    private var isClickedOnButton = false
    /**
     * Only launches the permission prompt; the ad step runs after the permission result.
     */
    private fun loadAds(whichButtonClicked: String){
        requestGalleryPermission()
    }

    /**
     * The progress listener is registered through a static setter on the service, so it has to be
     * cleared in onDestroy. Both permissions in the requested pair (on API 30 to 32 the read one
     * alone) must be granted to proceed; otherwise a toast is shown and the action stops.
     */
    private fun loadPermissionRequest(){
        DownloadStatusService.setOnCategoryDetailProgressChangedListener(this)

        galleryPermissionRequest =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions ->

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above both media permissions must be granted. The stored key,
                    // position 0 and actionClickIntAd then go to interstitialAdUtils, which
                    // continues the action.
                    if (permissions.getOrDefault(Manifest.permission.READ_MEDIA_IMAGES, false) &&
                        permissions.getOrDefault(Manifest.permission.READ_MEDIA_VIDEO, false)) {
                        interstitialAdUtils.onItemActionClick(requireContext(), requireActivity(), strWhichButtonClicked , 0, myPreferences, actionClickIntAd)

                    } else {
                        requireContext().showToast("Permission denied")
                    }

                }
                else {
                    // The manifest declares write access up to API 29 only, so from API 30 on it is
                    // never granted and the read permission alone counts.
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || permissions.getOrDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) &&
                        permissions.getOrDefault(Manifest.permission.READ_EXTERNAL_STORAGE, false)) {
                        interstitialAdUtils.onItemActionClick(requireContext(), requireActivity(), strWhichButtonClicked , 0, myPreferences, actionClickIntAd)

                    } else {
                        requireContext().showToast("Permission denied")
                    }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("onPauseonPause","onDestroy categorydetail")
        DownloadStatusService.setOnCategoryDetailProgressChangedListener(null)
    }

    /**
     * Called by the service for each progress step; it does nothing until a dialog has been
     * created.
     */
    override fun onVideoProgressUpdate(progress: Int, videoId: String?) {
        if(dialogCateory!=null) {
            // Swaps the preparing text for the bar and a percent label: a progress of 37 sets the
            // bar to 37 and the label to "37%".
            txtPreparingDownloading?.gone()
            progressbar?.visible()
            txtPreparingOfDownloading?.visible()

            progressbar?.progress = progress
            txtPreparingOfDownloading?.text = "$progress%"

            // At 100 the dialog closes. "Share" opens the share dialog, "share_whatsapp" calls
            // shareStatusWhatsapp with the file path and type, and "download" only closes.
            if (progress == 100) {
                dialogCateory!!.dismiss()
                if (strWhichButtonClicked == "Share") {
                    showShareCustomDialog(statusLists!!, getFilePath(statusLists!!), myPreferences)
                }
                else if (strWhichButtonClicked == "share_whatsapp") {

                    shareStatusWhatsapp(getFilePath(statusLists!!), statusLists!!.status_type.toNonNullString(), myPreferences)
                }
            }
        }


    }

    /**
     * Opens the full portrait shorts list, passing the same categoryModel and trending flag.
     */
    override fun onViewAllShortsButtonClicked() {

        findNavController().navigate(
            CategoryDetailDirections.actionCategoryDetailToViewAllPortraitShorts(
                categoryModel = args.categoryModel,
                isFromTrendingSearch = args.isFromTrendingSearch
            )
        )
    }


}
