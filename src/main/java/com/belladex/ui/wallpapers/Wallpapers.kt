/*
 * Shows a wallpapers screen with an auto-scrolling banner pager above a paged three-column grid,
 * both filled from the view model's live data. setupUI builds both adapters, then asks for the
 * home page data and the first wallpaper page. setupObserver renders each result, handling the
 * loading shimmer, suspension responses, empty pages and errors. The grid's scroll listener raises
 * currentIndex and requests the next page until an empty later page sets isLastRecord. A Timer
 * started when the first banner list arrives moves the pager every five seconds, and onDestroyView
 * cancels it.
 */
package com.belladex.ui.wallpapers

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.belladex.BR
import com.belladex.R
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.Status
import com.belladex.databinding.FragmentWallpapersBinding
import com.belladex.ui.dots_indicator.ZoomOutPageTransformer
import com.belladex.ui.home.BannerViewAdapter
import com.belladex.utils.getScreenWidthHeight
import com.belladex.utils.handleApiError
import com.belladex.utils.isNetworkAvailable
import com.belladex.utils.redirectToPlayStore
import com.belladex.utils.showCommonDialog
import com.belladex.utils.showSuspendDialog
import java.util.Timer
import java.util.TimerTask

class Wallpapers : Hilt_Wallpapers<FragmentWallpapersBinding, WallpapersViewModel>(),
    WallpapersNavigator {

    override fun getLayoutId(): Int = R.layout.fragment_wallpapers

    override fun getBindingVariable(): Int = BR.wallpapersViewModel

    private val wallpapersViewModel: WallpapersViewModel by viewModels()
    lateinit var myPreferences: MyPreferences

    /**
     * Set only when a page after the first comes back empty. isLastPage reports it to the scroll
     * listener so no further pages are requested.
     */
    var isLastRecord = false
    private lateinit var wallpapersAdapter: WallpapersAdapter
    /**
     * Page number passed to executeWallpaperList, starting at 1. Page 1 replaces the grid list and
     * may show shimmer and the no-data views, while higher pages append.
     */
    var currentIndex: Int = 1

    private val DELAY_MS: Long = 5_000 //delay in milliseconds before task is to be executed
    private val PERIOD_MS: Long = 5_000 // time in milliseconds between successive task executions.
    /**
     * Stays null unless autoScrollSlider ran with more than one banner. It is kept so
     * onDestroyView can cancel it.
     */
    private var timer: Timer? = null
    lateinit var bannerViewAdapter: BannerViewAdapter

    /**
     * apply runs setNavigator on every call, so each caller gets the view model with this fragment
     * attached as its navigator.
     */
    override fun getViewModel(): WallpapersViewModel = wallpapersViewModel.apply { setNavigator(this@Wallpapers) }

    override fun setupUI()
    {
        initBannerAdapter()
        commonWallpapersAdapter()
        // When offline, the no-download views show, the scroll content is hidden and the home page
        // data is not requested. callWallpapersApi still runs in both cases and shows its own
        // dialog when offline.
        if(!requireActivity().isNetworkAvailable())
        {
            viewDataBinding!!.txtNoDownloadLandscape.visibility = View.VISIBLE
            viewDataBinding!!.imgNoData.visibility = View.VISIBLE
            viewDataBinding!!.nestedMain.visibility = View.GONE
        }
        else
        {
            viewDataBinding!!.nestedMain.visibility = View.VISIBLE
            wallpapersViewModel.executeHomePageData()
        }
        callWallpapersApi()
    }

    override fun setupObserver() {
        // The shimmer is hidden on every result and shown again only while loading.
        wallpapersViewModel.lvHomePageData.observe(this) {
            viewDataBinding!!.shimmerBanner.visibility = View.GONE
            when (it.status) {
                Status.LOADING -> {
                    viewDataBinding!!.shimmerBanner.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    // Any non-null status in the payload is handled as a suspension. Code "-2"
                    // also clears the login flag, and the dialog is shown for every code before
                    // the rest is skipped.
                    if (it.data?.status != null) {
                        if (it.data.status.equals("-2") && myPreferences.isLogin) {
                            myPreferences.isLogin = false
                        }
                        requireActivity().showSuspendDialog(it.data.message)
                        return@observe
                    }
                    if (it.data?.homePageModel?.bannerList.isNullOrEmpty()) {
                        viewDataBinding!!.viewPagerBanner.visibility = View.GONE
                        viewDataBinding!!.constTab.visibility = View.GONE
                        return@observe
                    }
                    // Only the first non-empty banner list is applied. Later successes find the
                    // adapter filled, so autoScrollSlider, and its Timer, start only once.
                    if (bannerViewAdapter.itemCount == 0) {
                        val bannerList = it.data!!.homePageModel?.bannerList!!
                        bannerViewAdapter.notifyList(bannerList)
                        autoScrollSlider()
                    }
                }
                else -> {
                    val context = requireContext()
                    context.handleApiError(it)
                }
            }
        }
        wallpapersViewModel.lvWallpaperList.observe(this) {
            viewDataBinding!!.shimmerAllCategory.visibility = View.GONE
            when (it.status) {
                Status.LOADING -> {
                    // Shimmer appears only while the first page loads, so later pages load under
                    // the existing grid.
                    if (currentIndex == 1) viewDataBinding!!.shimmerAllCategory.visibility = View.VISIBLE
                    return@observe
                }
                Status.SUCCESS -> {
                    if (it.data?.status != null) {
                        if (it.data.status.equals("-2") && myPreferences.isLogin) {
                            myPreferences.isLogin = false
                        }
                        requireActivity().showSuspendDialog(it.data.message)
                        return@observe
                    }
                    // An empty first page hides the grid and falls through to the no-data views.
                    // An empty later page marks the last one and the items already shown stay.
                    if (it.data?.statusList.isNullOrEmpty()) {
                        if (currentIndex == 1) {
                            viewDataBinding!!.rvWallpapers.visibility = View.GONE
                        } else {
                            isLastRecord = true
                            return@observe
                        }
                    } else {
                        viewDataBinding!!.rvWallpapers.visibility = View.VISIBLE
                        if (currentIndex == 1) {
                            // The first page replaces the adapter's list. Later pages addAll into
                            // the list the first page set.
                            wallpapersAdapter.wallpapersListModel = it.data!!.statusList
                        } else {
                            wallpapersAdapter.wallpapersListModel.addAll(it.data!!.statusList)
                        }
                        wallpapersAdapter.notifyDataSetChanged()
                        viewDataBinding!!.imgNoData.visibility = View.GONE
                        viewDataBinding!!.txtNoData.visibility = View.GONE
                        return@observe
                    }

                }
                else -> {
                    val context = requireContext()
                    context.handleApiError(it)
                    // An error on a later page is only reported. On page 1 it falls through to the
                    // no-data views, as an empty first page does.
                    if (currentIndex != 1) {
                        return@observe
                    }
                }
            }
            viewDataBinding!!.imgNoData.visibility = View.VISIBLE
            viewDataBinding!!.txtNoData.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // Cancels the timer before the binding is released, because its task reads
        // viewDataBinding.
        timer?.cancel()
        super.onDestroyView()
    }

    private fun autoScrollSlider() {
        // With a single banner there is nothing to rotate, so no timer starts. TimerTask runs off
        // the main thread, so each tick posts the pager change to the main looper with no delay.
        // For example, with 3 banners the pager moves 0→1→2, then wraps back to 0.
        if (bannerViewAdapter.itemCount > 1) {
            timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).postDelayed({
                       val position = viewDataBinding!!.viewPagerBanner.currentItem
                        if(position == bannerViewAdapter.itemCount-1 ) {
                            viewDataBinding!!.viewPagerBanner.setCurrentItem(0, true)
                        } else {
                            viewDataBinding!!.viewPagerBanner.setCurrentItem(viewDataBinding!!.viewPagerBanner.currentItem + 1, true)
                        }


                    }, 0)
                }
            }, DELAY_MS, PERIOD_MS)
            }
        }
    }

    override fun onBackClicked() {
        findNavController().navigateUp()
    }

    private fun commonWallpapersAdapter() {
        wallpapersAdapter = WallpapersAdapter(
            requireActivity().getScreenWidthHeight(),
            requireContext(),
            arrayListOf()
        ) { wallpaper, position ->
            findNavController().navigate(WallpapersDirections.actionWallpapersToStatusDetailsDialog(wallpaper))
        }
        // Three columns per row. CommonWallpapersScrollListener uses this layout manager to decide
        // when to call fetchNext.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        viewDataBinding!!.rvWallpapers.layoutManager = gridLayoutManager
        viewDataBinding!!.rvWallpapers.addOnScrollListener(
            CommonWallpapersScrollListener(gridLayoutManager,
                object :
                    CommonStatusPaginationListener {
                    override fun isLastPage(): Boolean {
                        /*
                         * is Last page will return true when last item is
                         * shown in the recycler view
                         * */
                        return isLastRecord
                    }

                    override fun fetchNext() {
                        // The index is raised before the request, so after page 1 loads the next
                        // call asks for page 2.
                        currentIndex++
                        callWallpapersApi()
                    }
                })
        )
        viewDataBinding!!.rvWallpapers.adapter = wallpapersAdapter
    }

    private fun initBannerAdapter() {
        bannerViewAdapter = BannerViewAdapter(requireContext(), arrayListOf()) {
            // Tapping a banner passes its external_link to redirectToPlayStore.
            requireActivity().redirectToPlayStore(it.external_link)
        }
        viewDataBinding!!.viewPagerBanner.adapter = bannerViewAdapter
        setUpBannerViewPager()
    }

    private fun setUpBannerViewPager() {
        val zoomOutPageTransformer = ZoomOutPageTransformer()
        // The lambda forwards each page's offset to one shared ZoomOutPageTransformer.
        viewDataBinding!!.viewPagerBanner.setPageTransformer { page, position ->
            zoomOutPageTransformer.transformPage(page, position)
        }
        // The tab indicator follows the banner pager's pages.
        viewDataBinding!!.tabLayout.attachTo(viewDataBinding!!.viewPagerBanner)
    }

    fun callWallpapersApi(){
        // When offline, no request is made and currentIndex keeps its value. The dialog shows the
        // internet message with empty callbacks.
        if (requireActivity().isNetworkAvailable())
            wallpapersViewModel.executeWallpaperList(currentIndex)
        else {
            requireActivity().showCommonDialog(null,
                resources.getString(R.string.internet_connection),
                null, {}, {})
        }
    }


}
