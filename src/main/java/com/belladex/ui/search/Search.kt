/*
 * Runs the search screen. A query comes from typed text, the keyboard Done action or a tapped
 * chip, and searchData sends it to the view model as a shorts category request and a paged status
 * request. Three LiveData observers then switch shimmers, the progress bar, both lists and the
 * empty state to match each Resource status. The flags isSearchListDataGet and
 * isCategoryListDataGet are shared by two observers, so the no-data image appears only once both
 * answers have arrived empty. The scroll listener, currentIndex and isLastRecord drive paging.
 */
package com.belladex.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.belladex.BR
import com.belladex.R
import com.belladex.data.local.model.SliderList
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.Status
import com.belladex.databinding.FragmentSearchBinding
import com.belladex.ui.CommonVideoPhotosAdapter
import com.belladex.ui.base.MainActivity
import com.belladex.ui.home.ExploreShortsAdapter
import com.belladex.utils.error
import com.belladex.utils.hideKeyboard
import com.belladex.utils.getScreenWidthHeight
import com.belladex.utils.isNetworkAvailable
import com.belladex.utils.AdsManageUtilsKt
import com.belladex.utils.showCommonDialog
import com.belladex.utils.showSuspendDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.AppBarLayout

/**
 * Acts as its own SearchNavigator, so the back, search and clear handlers below are called through
 * the view model.
 */
@AndroidEntryPoint
class Search :
    Hilt_Search<FragmentSearchBinding, SearchViewModel>(), SearchNavigator {
    /**
     * Supplies the login state cleared by the suspend branches and the AdMob flag passed to the
     * status adapter.
     */
    @Inject
    lateinit var myPreferences : MyPreferences
    /**
     * Last query given to searchData. The scroll listener reuses it to request later pages of the
     * same search.
     */
    var searchQuery = ""

    private val searchViewModel: SearchViewModel by viewModels()
    /**
     * lateinit and set only in commonPhotoVideoAdapter from setupUI, so it must be set before any
     * observer or scroll callback reaches it.
     */
    private lateinit var commonVideoPhotosAdapter: CommonVideoPhotosAdapter
    private lateinit var exploreShortsAdapter: ExploreShortsAdapter
    /**
     * True only after the status list for the current query answered with success and no suspend
     * status. Every emission of that LiveData first resets it, LOADING included.
     */
    private var isSearchListDataGet: Boolean = false
    /**
     * Same as isSearchListDataGet, but for the shorts category list. The status observer reads it
     * to decide whether the shared empty state may show.
     */
    private var isCategoryListDataGet: Boolean = false

    override fun getBindingVariable() = BR.searchViewModel

    override fun getLayoutId() = R.layout.fragment_search

    /**
     * Registers this fragment as navigator on every call, before the view model is handed to the
     * base class.
     */
    override fun getViewModel(): SearchViewModel {
        searchViewModel.setNavigator(this)
        return searchViewModel
    }


    //region Click Listeners

    override fun onBackButtonClicked() {
        // Pops this destination and returns to the previous screen in the nav graph.
        NavHostFragment.findNavController(this@Search).navigateUp()
    }

    //endregion

    //region Observer
    override fun setupObserver() {
        // Both shimmers are hidden on every emission and shown again only for LOADING. On success,
        // one checkable chip is added for each suggestion and trending entry. The chip shows the
        // title and keeps the tag as the query value that searchData later sends. Chips are
        // appended to the groups, and existing children are not removed.
        searchViewModel.lvSearchTagList.observe(this@Search) { it ->
            viewDataBinding!!.includeSearch.shimmerSuggestion.visibility =
                View.GONE
            viewDataBinding!!.includeSearch.shimmerTrendingTopic.visibility =
                View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data != null) {
                        if (it.data.searchTag.suggetion != null) {
                            for (i in 0 until it.data.searchTag.suggetion!!.size) {
                                val chip =
                                    Chip(requireContext(), null)
                                // Checkable, so a tap changes the ChipGroup's checked state and
                                // fires the listeners set in setListener.
                                chip.isCheckable = true
                                chip.text = it.data.searchTag.suggetion!![i].title
                                chip.tag = it.data.searchTag.suggetion!![i].tag
                                viewDataBinding!!.includeSearch.chipSuggestion.addView(
                                    chip
                                )
                            }
                        }
                        if (it.data.searchTag.trending != null) {
                            for (i in 0 until it.data.searchTag.trending!!.size) {
                                val chip =
                                    Chip(requireContext(), null)
                                chip.isCheckable = true
                                chip.text = it.data.searchTag.trending!![i].title
                                chip.tag = it.data.searchTag.trending!![i].tag
                                viewDataBinding!!.includeSearch.chipTrendingTopic.addView(
                                    chip
                                )
                            }
                        }
                    }
                }
                Status.LOADING -> {
                    viewDataBinding!!.includeSearch.shimmerSuggestion.visibility =
                        View.VISIBLE
                    viewDataBinding!!.includeSearch.shimmerTrendingTopic.visibility =
                        View.VISIBLE
                }
                else -> {
                    // Any status other than SUCCESS or LOADING is passed whole to the context's
                    // error extension.
                    val context = requireContext()
                    context.error(it)
                }
            }
        }

        // Feeds the shorts strip for the current query. At the start of each emission it hides the
        // no-data views and clears isCategoryListDataGet.
        searchViewModel.lvSearchCategoryList.observe(this@Search) { it ->
            viewDataBinding!!.imgNoData.visibility = View.GONE
            viewDataBinding!!.txtNoDownloadLandscape.visibility =
                View.GONE
            isCategoryListDataGet = false

            viewDataBinding!!.includeSearch.includeViewAllExploreShorts.getRoot().visibility =
                View.GONE
            viewDataBinding!!.includeSearch.txtNoDataShorts.visibility =
                View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    viewDataBinding!!.includeSearch.shimmerShorts.visibility =
                        View.GONE

                    // A non-null status field in the payload means the suspend dialog is shown
                    // with its message and no list. isCategoryListDataGet then stays false, so the
                    // status observer will not show the empty state.
                    if (it.data?.status != null) {
                        if (it.data.status == "-2" && myPreferences.isLogin()) {
                            myPreferences.setLogin(false)
                        }
                        requireActivity().showSuspendDialog(it.data.message)
                    } else {
                        viewDataBinding!!.includeSearch.txtExploreShorts.visibility =
                            View.VISIBLE
                        if (it.data?.statusList != null && it.data.statusList.isNotEmpty()) {
                            viewDataBinding!!.includeSearch.groupSearchResult.visibility =
                                View.VISIBLE
                            viewDataBinding!!.rvCommonStatus.visibility =
                                View.VISIBLE
                            // Shuffles the received list in place, so the same query can show its
                            // shorts in a different order each time.
                            Collections.shuffle(it.data.statusList)
                            exploreShortsAdapter.notifyList(
                                it.data.statusList
                            )
                            viewDataBinding!!.includeSearch.rvExploreShorts.visibility =
                                View.VISIBLE
                            viewDataBinding!!.includeSearch.txtNoDataShorts.visibility =
                                View.GONE
                            viewDataBinding!!.includeSearch.includeViewAllExploreShorts.getRoot().visibility =
                                View.GONE
                            viewDataBinding!!.imgNoData.visibility =
                                View.GONE
                            viewDataBinding!!.txtNoDownloadLandscape.visibility =
                                View.GONE
                        } else {
                            viewDataBinding!!.includeSearch.txtExploreShorts.visibility =
                                View.GONE
                            viewDataBinding!!.includeSearch.txtNoDataShorts.visibility =
                                View.GONE
                            exploreShortsAdapter.notifyList(ArrayList())
                            // Shows the empty state only if the status list has already answered
                            // and the status adapter holds no rows. Example: shorts come back
                            // empty first while isSearchListDataGet is false, so nothing shows
                            // yet. When the status list then arrives empty, its own check passes
                            // and shows the image.
                            if (isSearchListDataGet && commonVideoPhotosAdapter.itemCount == 0) {
                                viewDataBinding!!.imgNoData.visibility =
                                    View.VISIBLE
                                viewDataBinding!!.txtNoDownloadLandscape.visibility =
                                    View.VISIBLE
                            }
                        }
                        isCategoryListDataGet = true
                    }
                }
                Status.LOADING -> {
                    viewDataBinding!!.includeSearch.shimmerShorts.visibility =
                        View.VISIBLE
                    viewDataBinding!!.includeSearch.rvExploreShorts.visibility =
                        View.GONE
                }
                else -> {
                    // On error the section title stays visible and the no-data text replaces the
                    // shorts, which are emptied.
                    viewDataBinding!!.includeSearch.txtExploreShorts.visibility =
                        View.VISIBLE
                    viewDataBinding!!.includeSearch.txtNoDataShorts.visibility =
                        View.VISIBLE
                    exploreShortsAdapter.notifyList(ArrayList())
                    val context = requireContext()
                    context.error(it)
                }
            }
        }

        // Handles every page of status results for the current query. Hiding the progress bar at
        // the start of each emission re-enables the scroll listener, which skips requests while
        // the bar is visible.
        searchViewModel.lvStatusApiCal.observe(this@Search) { it ->
            viewDataBinding!!.imgNoData.visibility = View.GONE
            viewDataBinding!!.txtNoDownloadLandscape.visibility =
                View.GONE
            isSearchListDataGet = false

            viewDataBinding!!.progressCommonStatus.visibility = View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.status != null) {
                        if (it.data.status == "-2" && myPreferences.isLogin()) {
                            myPreferences.setLogin(false)
                        }
                        requireActivity().showSuspendDialog(it.data.message)
                    } else {
                        // An empty page sets isLastRecord, which stops further scroll paging. A
                        // non-empty page sets it back to false just below.
                        if (it.data?.statusList != null && it.data.statusList.isEmpty()) {
                            isLastRecord = true
                        }
                        viewDataBinding!!.includeSearch.txtCommonCategoryTitle.visibility =
                            View.VISIBLE
                        if (it.data?.statusList != null && it.data.statusList.isNotEmpty()) {
                            isLastRecord = false
                            // Passes the page to the adapter together with the AdMob flag.
                            commonVideoPhotosAdapter.notifyList(
                                it.data.statusList,
                                myPreferences.isAdmobEnabled()
                            )
                            // Asks the hosting MainActivity to preload a native ad whenever the
                            // AdMob flag is on. The cast assumes that activity hosts this
                            // fragment.
                            if (myPreferences.isAdmobEnabled()) (requireActivity() as MainActivity).preloadAdmobNative()
                            viewDataBinding!!.rvCommonStatus.visibility =
                                View.VISIBLE
                            viewDataBinding!!.imgNoData.visibility =
                                View.GONE
                            viewDataBinding!!.txtNoDownloadLandscape.visibility =
                                View.GONE
                        } else {
                            // The title is hidden only when the adapter has no rows. An empty
                            // later page therefore keeps the title above results already shown.
                            if (commonVideoPhotosAdapter.currentList().isEmpty()) {
                                viewDataBinding!!.includeSearch.txtCommonCategoryTitle.visibility =
                                    View.GONE
                            }
                            commonVideoPhotosAdapter.notifyList(
                                ArrayList(),
                                myPreferences.isAdmobEnabled()
                            )
                            // Mirrors the check in the category observer. The image needs both
                            // answers in and both lists empty.
                            if (isCategoryListDataGet && exploreShortsAdapter.itemCount == 0) {
                                viewDataBinding!!.imgNoData.visibility =
                                    View.VISIBLE
                                viewDataBinding!!.txtNoDownloadLandscape.visibility =
                                    View.VISIBLE
                            }

                        }
                        isSearchListDataGet = true
                    }
                }
                Status.LOADING -> {
                    viewDataBinding!!.progressCommonStatus.visibility =
                        View.VISIBLE

                    // Only a first-page load empties and hides the list. Later pages load while
                    // the existing rows stay visible.
                    if (currentIndex == 1) {
                        commonVideoPhotosAdapter.clearList()
                        viewDataBinding!!.rvCommonStatus.visibility =
                            View.GONE
                    }
                }
                else -> {
                    // On error the title stays visible, the adapter receives an empty list and the
                    // error goes to the context's handler.
                    viewDataBinding!!.includeSearch.txtCommonCategoryTitle.visibility =
                        View.VISIBLE
                    commonVideoPhotosAdapter.notifyList(
                        ArrayList(),
                        myPreferences.isAdmobEnabled()
                    )
                    val context = requireContext()
                    context.error(it)
                }
            }
        }
    }

    //endregion

    //region Methods

    override fun setupUI() {
        // show ads
        AdsManageUtilsKt.loadAdView(viewDataBinding!!.llAdsView, myPreferences, requireActivity())


        // Listeners are attached before the adapters are created. The tag request is made last,
        // once the chip groups already have their listeners.
        setOnEdittextListener()

        loadMoreListener()

        setOffsetChangedListener()

        setListener()

        initExploreShortsAdapter()

        commonPhotoVideoAdapter()

        // Starts the tag request that the first observer turns into suggestion and trending chips.
        searchViewModel.executeSearchTagList("2")
    }

    //endregion

    //region search api call
    private var currentIndex: Int = 1
    /**
     * Set by the status observer when a page comes back empty. While true, the scroll listener
     * requests nothing.
     */
    var isLastRecord: Boolean = false


    private fun loadMoreListener() {
        // The listener below captures this same manager, so findLastVisibleItemPosition and
        // itemCount describe this list. The adapter is attached later, in commonPhotoVideoAdapter.
        val layoutManager = LinearLayoutManager(context)
        viewDataBinding!!.rvCommonStatus.layoutManager = layoutManager
        viewDataBinding!!.rvCommonStatus.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Only downward scrolls count (dy > 0). Upward scrolls and layout passes with dy
                // of 0 never request a page.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // request the next page once the last item is visible and no page is loading
                    if (dy > 0 && !isLastRecord
                        && viewDataBinding!!.progressCommonStatus.visibility != View.VISIBLE
                        && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
                    ) {
                        // The page index is advanced before the call because callStatusApi reads
                        // currentIndex when it builds the request; offline it sends none, so the
                        // index stays.
                        if (requireActivity().isNetworkAvailable()) currentIndex++
                        callStatusApi(searchQuery)
                    }
                }
            }
        )
    }

    /**
     * Reads currentIndex when it is called, so callers must have set the page number before
     * calling.
     */
    private fun statusApiCall(searchName: String) {
        searchViewModel.executeStatusApiCal(currentIndex, searchName)
    }

    private fun setOffsetChangedListener() {
    }

    private fun setListener() {
        viewDataBinding!!.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit drops the last query kept in the tag, so the search button reads the
                // new text. Empty text brings back the suggestions and hides every result view.
                // Non-empty text only hides the suggestions and shows the clear button, and the
                // search itself waits for an explicit action.
                viewDataBinding!!.edtSearch.tag = null
                if (s!!.isEmpty()) {
                    viewDataBinding!!.includeSearch.groupSuggestion.visibility =
                        View.VISIBLE
                    viewDataBinding!!.includeSearch.groupSearchResult.visibility =
                        View.GONE
                    viewDataBinding!!.imgClear.visibility =
                        View.GONE
                    viewDataBinding!!.includeSearch.txtNoDataShorts.visibility =
                        View.GONE
                    viewDataBinding!!.rvCommonStatus.visibility =
                        View.GONE
                    viewDataBinding!!.includeSearch.txtExploreShorts.visibility =
                        View.GONE
                    viewDataBinding!!.includeSearch.txtCommonCategoryTitle.visibility =
                        View.GONE
                    viewDataBinding!!.includeSearch.includeViewAllExploreShorts.getRoot().visibility =
                        View.GONE
                } else {
                    viewDataBinding!!.includeSearch.groupSuggestion.visibility =
                        View.GONE
                    viewDataBinding!!.includeSearch.includeViewAllExploreShorts.getRoot().visibility =
                        View.GONE
                    viewDataBinding!!.imgClear.visibility =
                        View.VISIBLE
                }
            }
        })

        // setText runs first and fires the text watcher, which clears the tag. searchData then
        // stores the chip's tag. In the reverse order the watcher would erase the stored query.
        viewDataBinding!!.includeSearch.chipSuggestion.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId)

            viewDataBinding!!.edtSearch.setText(chip.text)
            if (chip.tag != null)
                searchData(chip.tag.toString())
        }

        // Same flow as the suggestion chips: the title goes into the box and the tag is searched
        // when present.
        viewDataBinding!!.includeSearch.chipTrendingTopic.setOnCheckedChangeListener { group, checkedId ->
            val chip = group.findViewById<Chip>(checkedId)

            viewDataBinding!!.edtSearch.setText(
                group.findViewById<Chip>(checkedId).text
            )
            if (chip.tag != null)
                searchData(chip.tag.toString())
        }

    }

    /**
     * Starts with an empty list. A tapped short opens the status details dialog with that item.
     */
    private fun initExploreShortsAdapter() {
        exploreShortsAdapter = ExploreShortsAdapter(
            requireContext(),
            ArrayList(),
            { it: SliderList ->
                NavHostFragment.findNavController(
                    this@Search
                ).navigate(SearchDirections.actionSearchToStatusDetailsDialog(it))
            })

        viewDataBinding!!.includeSearch.rvExploreShorts.adapter =
            exploreShortsAdapter
    }

    private fun commonPhotoVideoAdapter() {
        // Starts with an empty list and the screen size from the activity. The click callback
        // receives a string key, and only "status_clicked" navigates, to the same details dialog
        // the shorts use.
        commonVideoPhotosAdapter = CommonVideoPhotosAdapter(
            requireContext(), requireActivity(), true, ArrayList(),
            requireActivity().getScreenWidthHeight(),
            { slider: SliderList, strWhichClicked: String ->
                when (strWhichClicked) {
                    "status_clicked" -> {
                        NavHostFragment.findNavController(this@Search).navigate(
                            SearchDirections.actionSearchToStatusDetailsDialog(
                                slider
                            )
                        )
                    }
                    "Share" -> {

                    }
                    "download" -> {

                    }
                }

            }
        )

        // Attaching the adapter here completes the list whose layout manager and scroll listener
        // were set in loadMoreListener.
        viewDataBinding!!.rvCommonStatus.adapter = commonVideoPhotosAdapter
    }

    override fun onSearchButtonClicked() {
        // Prefers the tag, which searchData sets to the last query until the text is edited. For
        // a chip this is the chip's tag, not its shown title. Otherwise the typed text is used.
        searchData(viewDataBinding!!.edtSearch.tag?.let {
            viewDataBinding!!.edtSearch.tag.toString()
        } ?: viewDataBinding!!.edtSearch.text.toString())
    }

    /**
     * Stores the query in the edit text's tag and in searchQuery, so the search button and later
     * pages reuse it. The shorts request is sent without a network check, while the status request
     * goes through callStatusApi's check.
     */
    private fun searchData(search: String) {
        viewDataBinding!!.edtSearch.tag = search
        searchQuery = search
        viewDataBinding!!.edtSearch.hideKeyboard(requireActivity())

        // Must be 1 before callStatusApi. The LOADING branch then clears the old rows, and the
        // request asks for the first page.
        currentIndex = 1
        viewDataBinding!!.includeSearch.groupSuggestion.visibility = View.GONE
        searchViewModel.executeSearchCategoryList(search)

        callStatusApi(search)
    }

    /**
     * Offline, no request is sent. The dialog's buttons do nothing beyond closing it, and the
     * observers keep their current state.
     */
    fun callStatusApi(search: String) {
        if (requireActivity().isNetworkAvailable()) {
            statusApiCall(search)
        } else {
            requireActivity().showCommonDialog(
                null,
                resources.getString(R.string.internet_connection),
                negativeButtonListener = { },
                positiveButtonListener = {}
            )
        }
    }

    /**
     * The Done action searches the typed text rather than the tag. Returning true consumes the
     * action, and any other action is left to the default handling.
     */
    private fun setOnEdittextListener() {
        viewDataBinding!!.edtSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                searchData(viewDataBinding!!.edtSearch.text.toString())
                true
            } else {
                false
            }
        }
    }
    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Setting empty text fires the watcher's empty branch, which restores the suggestions and
     * hides the result views.
     */
    override fun onClearButtonClicked() {
        viewDataBinding!!.imgNoData.visibility = View.GONE
        viewDataBinding!!.txtNoDownloadLandscape.visibility =
            View.GONE
        viewDataBinding!!.edtSearch.setText("")
    }

    companion object {
        /**
         * Enables the activity's swipe refresh only while the app bar offset is at or above -5.
         * Example: an offset of -3 enables it, while -20 disables it.
         */
        private fun onOffsetChanged(
            fragment: Search, appBarLayout: AppBarLayout?, verticalOffset: Int,
        ) {
            // Checks that the fragment is still attached before requireActivity, which throws when
            // no activity is attached.
            if (fragment.activity as MainActivity? != null) {
                (fragment.requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isEnabled =
                    verticalOffset >= -5
            }
        }
    }

}
