/*
 * Shows a full-screen dialog listing portrait shorts in a two-column grid, fed by one of three
 * view-model requests chosen from the navigation args: trending search, all shorts, or one
 * category. setupUI builds the grid and scroll listener, creates the adapter and then requests
 * page currentIndex. Three LiveData observers handle the responses the same way: shimmer or bottom
 * progress, appending through notifyList, and marking isLastRecord. Pull-to-refresh resets paging
 * and clears the adapter before asking again. A tap goes through the interstitial ad helper before
 * navigating to the detail dialog.
 */
package com.belladex.ui.view_all_portrait_shorts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.belladex.BR
import com.belladex.R
import com.belladex.data.local.model.SliderList
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.Status
import com.belladex.databinding.FragmentViewAllPortraitShortsBinding
import com.belladex.ui.home.OnClick
import com.belladex.utils.ConstantsKt.VIEW_TYPE_ADMOB
import com.belladex.utils.ConstantsKt.VIEW_TYPE_ADMOB_NATIVE
import com.belladex.utils.InterstitialAdUtils
import com.belladex.utils.error
import com.belladex.utils.showSuspendDialog
import com.belladex.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The generated Hilt base class supplies injection, and the overrides below supply the layout,
 * binding variable and view model. As the navigator, this fragment receives onBackClicked from the
 * view model.
 */
@AndroidEntryPoint
class ViewAllPortraitShorts : Hilt_ViewAllPortraitShorts<FragmentViewAllPortraitShortsBinding, ViewAllPortraitShortsViewModel>(), ViewAllPortraitShortsNavigator {

    /**
     * viewModels() scopes the view model to this fragment, so all three LiveData streams observed
     * below come from this one instance.
     */
    private val viewAllPortraitShortsViewModel: ViewAllPortraitShortsViewModel by viewModels()
    private lateinit var exploreShortsAdapter: ViewAllShortsAdapter

    private val args: ViewAllPortraitShortsArgs by navArgs()

    /**
     * Tap guard: it becomes true on a tap and returns to false 1500 ms later, so any taps during
     * that window are dropped.
     */
    var isClickOnPortrait = false

    /**
     * Set to true when a successful response carries an empty statusList. Only pull-to-refresh
     * sets it back to false, and this class never reads it.
     */
    var isLastRecord = false

    private lateinit var interstitialAdUtils: InterstitialAdUtils

    @Inject
    lateinit var myPreferences: MyPreferences

    /**
     * Runs before initExploreShortsAdapter, which is fine: the refresh listener and the span
     * lookup read exploreShortsAdapter only when they fire, and by then the adapter has been
     * assigned.
     */
    private fun loadMoreListener() {
        viewDataBinding!!.swipeHomeRefresh.setOnRefreshListener {
            // Going back to page 1 makes the observers use the shimmer instead of the bottom
            // progress. Clearing the list first keeps notifyList from appending the fresh page
            // after the old items.
            currentIndex = 1
            isLastRecord = false
            exploreShortsAdapter.clearList()
            callApi()
        }

        // Set up the GridLayoutManager for handling mixed view types
        val gridLayoutManager = GridLayoutManager(requireContext(), 2) // 2-column grid
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For example, an ad type returns 2 and fills a whole row, while a regular short
                // returns 1, so two shorts share a row.
                val viewType = exploreShortsAdapter.getItemViewType(position)
                // The ad view types take the full row width
                return if (viewType == VIEW_TYPE_ADMOB_NATIVE || viewType == VIEW_TYPE_ADMOB) 2 else 1
            }
        }

        // A zero change duration makes items changed by notifyList redraw at once instead of
        // cross-fading.
        viewDataBinding!!.rvExploreShorts.itemAnimator?.changeDuration = 0
        viewDataBinding!!.rvExploreShorts.layoutManager = gridLayoutManager

        // The scroll listener gets the same grid manager and this fragment as its callback target.
        viewDataBinding!!.rvExploreShorts.addOnScrollListener(
            LoadMoreListener(
                gridLayoutManager,
                this@ViewAllPortraitShorts
            ))
    }

    /**
     * Page number sent with every request. A value of 1 also selects the shimmer over the bottom
     * progress in the observers, and nothing in this class increments it.
     */
    var currentIndex = 1

    override fun getViewModel(): ViewAllPortraitShortsViewModel {
        // The navigator is reassigned each time the base asks for the view model, so callbacks
        // always reach this fragment.
        viewAllPortraitShortsViewModel.navigator = this
        return viewAllPortraitShortsViewModel
    }

    override fun getBindingVariable(): Int = BR.viewAllPortraitShortsViewModel

    override fun getLayoutId(): Int = R.layout.fragment_view_all_portrait_shorts

    override fun getTheme() = R.style.FullScreenDialog

    override fun onBackClicked() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Combined with getTheme, the dialog draws without a frame in the FullScreenDialog style.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    /**
     * Order matters: the ad helper must exist before any tap, and the adapter must exist before
     * callApi so the observers can notify it.
     */
    override fun setupUI() {

        interstitialAdUtils = InterstitialAdUtils(myPreferences, requireContext())

        loadMoreListener()
        initExploreShortsAdapter()

        callApi()

        // Without a category model the title keeps whatever the layout sets.
        if (args.categoryModel != null) {
            viewDataBinding!!.txtTitle.text = args.categoryModel!!.category_name.toNonNullString()
        }
    }

    /**
     * isFromTrendingSearch takes priority even when a category model is present. Otherwise a null
     * category loads all shorts and a present one loads that category by cid. The search call
     * takes the page as a string, the others as an Int.
     */
    fun callApi() {
        if (args.isFromTrendingSearch) {
            viewAllPortraitShortsViewModel.executeSearchCategoryList("trending", currentIndex.toString())
        } else {
            if (args.categoryModel == null) {
                viewAllPortraitShortsViewModel.executeAllShortsApiCal(currentIndex)
            } else {
                viewAllPortraitShortsViewModel.executeCategoryDetailByIdPortraitApiCal(
                    currentIndex,
                    args.categoryModel?.cid.toNonNullString()
                )
            }
        }
    }

    private fun initExploreShortsAdapter() {
        exploreShortsAdapter = ViewAllShortsAdapter(
            requireContext(),
            arrayListOf()
        ) {
            // Ignore the tap while an earlier one is still inside its 1500 ms window.
            if (!isClickOnPortrait) {
                isClickOnPortrait = true
                redirectToDetail(it)
                // lifecycleScope cancels this reset if the fragment is destroyed before the delay
                // ends.
                lifecycleScope.launch {
                    delay(1500)
                    isClickOnPortrait = false
                }

            }
        }

        viewDataBinding!!.rvExploreShorts.adapter = exploreShortsAdapter
    }

    private fun redirectToDetail(slider: SliderList) {
        // The OnClick callback performs the navigation. The position, title and other arguments it
        // receives are ignored, so the 0 and empty strings passed after the activity only satisfy
        // the helper's signature.
        interstitialAdUtils.onClickData(object : OnClick {
            override fun position(
                position: Int,
                title: String,
                type: String,
                statusType: String,
                id: String,
                tag: String
            ) {

                // Passes the tapped slider, two fixed false flags, whether a category is open, and
                // the category cid converted with toNonNullString.
                findNavController().navigate(
                    ViewAllPortraitShortsDirections.actionViewAllPortraitShortsToStatusDetailsDialog(
                        slider,
                        false,
                        false,
                        args.categoryModel != null,
                        args.categoryModel?.cid.toNonNullString()
                    )
                )
            }
        },requireActivity(),0,"","","","","")

    }

    /**
     * All three observers use this fragment as lifecycle owner and share the same logic. Only the
     * LiveData they watch differs.
     */
    override fun setupObserver() {

        // Every emission first hides the indicator chosen by currentIndex, and only LOADING shows
        // it again, so at most one indicator stays visible.
        viewAllPortraitShortsViewModel.lvSearchCategoryList.observe(this) {
            (if (currentIndex == 1) {
                viewDataBinding!!.shimmerShorts
            } else {
                viewDataBinding!!.progressCommonStatus
            }).visibility = View.GONE

            when (it.status) {
                Status.LOADING -> {
                    (if (currentIndex == 1) {
                        viewDataBinding!!.shimmerShorts
                    } else {
                        viewDataBinding!!.progressCommonStatus
                    }).visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    if (viewDataBinding!!.swipeHomeRefresh.isRefreshing) {
                        viewDataBinding!!.swipeHomeRefresh.isRefreshing = false
                    }

                    // A non-null status field means the body is a server notice instead of a list.
                    // It is always shown in the suspend dialog, and a status of "-2" also clears
                    // the stored login flag.
                    if (it.data?.status != null) {
                        if (it.data?.status == "-2" && myPreferences.isLogin) {
                            myPreferences.isLogin = false
                        }
                        requireActivity().showSuspendDialog(it.data?.message)
                    }
                    else {
                        // A null or empty list leaves the adapter and the RecyclerView visibility
                        // unchanged.
                        if (it.data?.statusList != null && it.data!!.statusList.isNotEmpty()) {
                            exploreShortsAdapter.notifyList(
                                it.data!!.statusList,
                                myPreferences.isAdmobEnabled
                            )
                            viewDataBinding!!.rvExploreShorts.visibility = View.VISIBLE
                        }
                    }

                    // This check sits outside the else, so an empty list marks the end of paging
                    // even when a status notice was shown.
                    if (it.data?.statusList != null && it.data!!.statusList.isEmpty()) {
                        isLastRecord = true
                    }
                }
                else -> {
                    // Covers every status other than LOADING and SUCCESS: it stops the refresh
                    // spinner and passes the whole resource to error.
                    if (viewDataBinding!!.swipeHomeRefresh.isRefreshing) {
                        viewDataBinding!!.swipeHomeRefresh.isRefreshing = false
                    }
                    requireContext().error(it)
                }
            }
        }

        // Category-detail responses: same handling as the trending search observer above.
        viewAllPortraitShortsViewModel.lvCategoryDetailByIdApiPortraitCal.observe(this) {
            (if (currentIndex == 1) {
                viewDataBinding!!.shimmerShorts
            } else {
                viewDataBinding!!.progressCommonStatus
            }).visibility = View.GONE

            when (it.status) {
                Status.LOADING -> {
                    (if (currentIndex == 1) {
                        viewDataBinding!!.shimmerShorts
                    } else {
                        viewDataBinding!!.progressCommonStatus
                    }).visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    if (viewDataBinding!!.swipeHomeRefresh.isRefreshing) {
                        viewDataBinding!!.swipeHomeRefresh.isRefreshing = false
                    }

                    if (it.data?.status != null) {
                        if (it.data?.status == "-2" && myPreferences.isLogin) {
                            myPreferences.isLogin = false
                        }
                        requireActivity().showSuspendDialog(it.data?.message)
                    }
                    else {
                        if (it.data?.statusList != null && it.data!!.statusList.isNotEmpty()) {
                            exploreShortsAdapter.notifyList(
                                it.data!!.statusList,
                                myPreferences.isAdmobEnabled
                            )
                            viewDataBinding!!.rvExploreShorts.visibility = View.VISIBLE
                        }
                    }

                    if (it.data?.statusList != null && it.data!!.statusList.isEmpty()) {
                        isLastRecord = true
                    }
                }
                else -> {
                    if (viewDataBinding!!.swipeHomeRefresh.isRefreshing) {
                        viewDataBinding!!.swipeHomeRefresh.isRefreshing = false
                    }
                    requireContext().error(it)
                }
            }
        }

        // All-shorts responses: same handling again, for the request made when there is no
        // category and no trending flag.
        viewAllPortraitShortsViewModel.lvAllShortsApiCal.observe(this) {
            (if(currentIndex == 1){viewDataBinding!!.shimmerShorts}else{viewDataBinding!!.progressCommonStatus}).visibility = View.GONE

            when (it.status) {
                Status.LOADING -> {
                    (if(currentIndex == 1){viewDataBinding!!.shimmerShorts}else{viewDataBinding!!.progressCommonStatus}).visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    if (viewDataBinding!!.swipeHomeRefresh.isRefreshing) {
                        viewDataBinding!!.swipeHomeRefresh.isRefreshing = false
                    }

                    if (it.data?.status != null) {
                        if(it.data?.status == "-2" && myPreferences.isLogin){
                            myPreferences.isLogin = false
                        }
                        requireActivity().showSuspendDialog(it.data?.message)
                    }
                    else {
                        if(it.data?.statusList != null && it.data!!.statusList.isNotEmpty()){
                            exploreShortsAdapter.notifyList(
                                it.data!!.statusList,
                                myPreferences.isAdmobEnabled
                            )
                            viewDataBinding!!.rvExploreShorts.visibility = View.VISIBLE
                        }
                    }

                    if(it.data?.statusList != null && it.data!!.statusList.isEmpty()){
                        isLastRecord = true
                    }
                }
                else -> {
                    if (viewDataBinding!!.swipeHomeRefresh.isRefreshing) {
                        viewDataBinding!!.swipeHomeRefresh.isRefreshing = false
                    }
                    requireContext().error(it)
                }
            }
        }
    }

    /**
     * Only delegates to the base class, and the binding views are not touched here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
