/*
 * Shows a full-screen dialog with an auto-scrolling banner slider, a category list and a bottom
 * bar of navigation shortcuts. setupUI builds the listeners and both adapters, then asks
 * AllCategoryViewModel for home-page data and the category list, but only when a network is
 * available. setupObserver turns the two LiveData streams into shimmer, list and dialog states.
 * The lateinit adapters must be created in setupUI before any SUCCESS result reaches the
 * observers. A Timer started after the first banner load drives the slider and is cancelled in
 * onDestroyView.
 */
package com.belladex.ui.all_categories

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.belladex.BR
import com.belladex.R
import com.belladex.data.local.model.CategoryList
import com.belladex.data.local.model.CategoryListResponse
import com.belladex.data.local.model.HomePageDataResponse
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.Resource
import com.belladex.data.remote.Status
import com.belladex.databinding.FragmentAllCatgoryBinding
import com.belladex.ui.base.MainActivity
import com.belladex.ui.dots_indicator.ZoomOutPageTransformer
import com.belladex.ui.home.BannerViewAdapter
import com.belladex.utils.findNavControllerSafely
import com.belladex.utils.isNetworkAvailable
import com.belladex.utils.redirectToPlayStore
import com.belladex.utils.showSuspendDialog
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Acts as its own AllCategoryNavigator, so the view model can call back into onBackClicked.
 */
class AllCategory : Hilt_AllCategory<FragmentAllCatgoryBinding?, AllCategoryViewModel?>(), AllCategoryNavigator {

    private lateinit var allCategoryAdapter: AllCategoryAdapter
    private lateinit var bannerViewAdapter : BannerViewAdapter
    @Inject
    lateinit var myPreferences: MyPreferences
    /**
     * Created only when the banner adapter holds more than one item; null otherwise, which the
     * safe call in onDestroyView allows for.
     */
    private var timer: Timer? = null

    private val DELAY_MS: Long = 5000 //delay in milliseconds before task is to be executed
    private val PERIOD_MS: Long = 5000 // time in milliseconds between successive task executions.
    /**
     * Scoped to this fragment, so the same instance backs both observers and the data binding
     * variable.
     */
    private val allCategoryViewModel: AllCategoryViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Goes with getTheme returning the same style, so the dialog opens frameless and full
        // screen.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun getViewModel(): AllCategoryViewModel {
        // The navigator is set again each time the view model is requested, so callbacks always
        // reach this fragment instance.
        allCategoryViewModel.setNavigator(this)
        return allCategoryViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_all_catgory
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun getBindingVariable(): Int {
        return BR.allCategoryViewModel
    }

    override fun onDestroyView() {
        // Stops the slider before the binding goes away; a pending tick would otherwise
        // dereference viewDataBinding after the view is destroyed.
        timer?.cancel()
        super.onDestroyView()
    }

    override fun setupObserver() {
        // The banner shimmer is hidden on every emission and shown again only for LOADING.
        allCategoryViewModel.lvHomePageData.observe(this, Observer<Resource<HomePageDataResponse>> {
            viewDataBinding!!.shimmerBanner.visibility = View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    // Any non-null status in the response body ends handling here. Status "-2"
                    // also clears the login flag first, then the body's message is shown in the
                    // suspend dialog.
                    if (it?.data?.status != null) {
                        if (it.data?.status == "-2") {
                            if (myPreferences.isLogin) {
                                myPreferences.isLogin = false
                            }
                        }
                        requireActivity().showSuspendDialog(it.data.message)
                        return@Observer
                    }

                    // A null or empty banner list hides both the pager and its tab indicator.
                    if(it.data?.homePageModel?.bannerList.isNullOrEmpty()){
                        viewDataBinding!!.viewPagerBanner.visibility = View.GONE
                        viewDataBinding!!.constTab.visibility = View.GONE
                        return@Observer
                    }

                    // The adapter is filled only while it is empty, so a repeated SUCCESS neither
                    // resets the banners nor starts a second timer.
                    if(bannerViewAdapter.itemCount == 0){
                        bannerViewAdapter.notifyList(it.data?.homePageModel?.bannerList!!)
                        autoScrollSlider()
                    }

                }
                Status.ERROR -> {
                    requireActivity().showSuspendDialog(it.message)
                }
                Status.LOADING -> {
                    viewDataBinding!!.shimmerBanner.visibility = View.VISIBLE
                }
                else -> {}
            }
        })


        allCategoryViewModel.lvCategoryList.observe(this, Observer<Resource<CategoryListResponse>> {
            // The list is hidden at the start of every emission and made visible only at the end
            // of a SUCCESS with items, so LOADING, ERROR and empty results all leave it hidden.
            viewDataBinding!!.rvAllCategory.visibility = View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    viewDataBinding!!.shimmerAllCategory.visibility = View.GONE

                    // Uses the same status handling as the banner observer: "-2" logs the user
                    // out, and any non-null status shows the suspend dialog.
                    if (it?.data?.status != null) {
                        if (it.data?.status == "-2") {
                            if (myPreferences.isLogin) {
                                myPreferences.isLogin = false
                            }
                        }
                        requireActivity().showSuspendDialog(it.data.message)
                        return@Observer
                    }
                    // A null or empty category list leaves both the list and the bottom bars
                    // unchanged.
                    if (it.data?.categoryList == null) return@Observer

                    if (it.data?.categoryList!!.isEmpty()) return@Observer


                    // Shows both this dialog's bottom bar and the host activity's.
                    viewDataBinding!!.constBottom.visibility = View.VISIBLE
                    (requireActivity() as MainActivity).mainActivityMainBinding!!.constBottom.visibility = View.VISIBLE

                    allCategoryAdapter.notifyList(it.data?.categoryList!!)

                    viewDataBinding!!.rvAllCategory.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    requireActivity().showSuspendDialog(it.message)
                }
                Status.LOADING -> {
                    viewDataBinding!!.shimmerAllCategory.visibility = View.VISIBLE
                }
                else -> {}
            }
        })
    }

    private fun autoScrollSlider() {
        // With zero or one banner there is nothing to scroll, so no timer is created.
        if(bannerViewAdapter.itemCount>1){
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the Timer's background thread, so each tick is
                    // posted to the main looper before the ViewPager is touched.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Wraps back to the first banner after the last one
                        if (viewDataBinding!!.viewPagerBanner.getCurrentItem() == bannerViewAdapter.getItemCount() - 1) {
                            // Example with 3 banners: index 2 wraps to 0; indexes 0 and 1 advance
                            // by one.
                            viewDataBinding!!.viewPagerBanner.setCurrentItem(0, true)
                        } else {
                            viewDataBinding!!.viewPagerBanner.setCurrentItem(
                                viewDataBinding!!.viewPagerBanner.getCurrentItem() + 1,
                                true
                            )
                        }
                    }, 0)
                }
            }, DELAY_MS, PERIOD_MS)
        }

    }

    override fun setupUI() {
        // Adapters are attached before any request is made, so results always have an adapter to
        // land in.
        setListener()
        initAllCategoryAdapter()
        initBannerAdapter()

        // When offline, the no-data text and image are shown, the main scroll content is hidden,
        // and neither request is sent.
        if (!requireActivity().isNetworkAvailable()) {
            viewDataBinding!!.txtNoDownloadLandscape.visibility = View.VISIBLE
            viewDataBinding!!.imgNoData.visibility = View.VISIBLE
            viewDataBinding!!.nestedMain.visibility = View.GONE
        } else {
            viewDataBinding!!.nestedMain.visibility = View.VISIBLE
            allCategoryViewModel.executeHomePageData()
            allCategoryViewModel.executeCategoryList()
        }

    }






    private fun initAllCategoryAdapter() {
        // The activity's window background drawable is handed to the adapter.
        @SuppressLint("ResourceType") val windowBackground = requireActivity().window.decorView.background
        allCategoryAdapter = AllCategoryAdapter(
            requireContext(),
            windowBackground,
            ArrayList()
        ) { category: CategoryList, position: Int ->

            val navController = this@AllCategory.findNavControllerSafely(R.id.categoryDetail)
            // Navigation to category detail runs only when findNavControllerSafely for
            // categoryDetail returns null. The arguments are an empty string, the tapped category
            // and false, and the click position is not used.
            if (navController == null) {
                this@AllCategory.findNavController().navigate(
                    AllCategoryDirections.actionAllCategoryToCategoryDetail("", category, false)
                )
            }

        }

        viewDataBinding!!.rvAllCategory.adapter = allCategoryAdapter
    }



    private fun setListener() {

        // Marks the category tab as the active bottom-bar item.
        viewDataBinding!!.imgCategory12.isActivated = true
        viewDataBinding!!.txtCategory12.isActivated = true

        viewDataBinding!!.constLive.setOnClickListener { view: View ->
            val navController = (requireActivity() as MainActivity).navController!!
            // Pops up to wallpapers inclusively before navigating, so the back stack holds a
            // single wallpapers entry.
            navController.navigate(
                R.id.wallpapers, Bundle(), NavOptions.Builder()
                    .setPopUpTo(R.id.wallpapers, true)
                    .build()
            )
        }
        viewDataBinding!!.constHome.setOnClickListener { view: View ->
            val navController = (requireActivity() as MainActivity).navController!!
            navController.navigate(R.id.home2, null, null)
        }
        viewDataBinding!!.txtHome.setOnClickListener { view: View ->
            val navController = (requireActivity() as MainActivity).navController!!
            navController.navigate(R.id.home2, null, null)
        }
        viewDataBinding!!.constMenu.setOnClickListener { view: View ->
            val navController = (requireActivity() as MainActivity).navController!!
            navController.navigate(R.id.allFeatures, null, null)
        }
        viewDataBinding!!.constMenu.setOnClickListener { view: View ->
            val navController = (requireActivity() as MainActivity).navController!!
            navController.navigate(R.id.allFeatures, null, null)
        }
        viewDataBinding!!.constCategory.setOnClickListener { view: View ->
            val navController = (requireActivity() as MainActivity).navController!!
            navController.navigate(R.id.allCategory, null, null)
        }
        // Opens statusDetailsDialog in video mode with a null statusModel.
        viewDataBinding!!.constVideo.setOnClickListener { view: View ->
            val bundle = Bundle()
            bundle.putBoolean("fromVideoPlay", true)
            bundle.putParcelable("statusModel", null)
            val navController = (requireActivity() as MainActivity).navController!!
            navController.navigate(R.id.statusDetailsDialog, bundle, null)
        }

    }

    override fun onBackClicked() {
        // Called through the navigator interface and closes this dialog.
        dismiss()
    }



    private fun initBannerAdapter() {

        bannerViewAdapter = BannerViewAdapter(
            requireContext(),
            ArrayList()
        ) {
            // Tapping a banner hands that banner's external_link to redirectToPlayStore.
            requireActivity().redirectToPlayStore(it.external_link)
        }

        viewDataBinding!!.viewPagerBanner.adapter = bannerViewAdapter

        // Runs after the adapter is attached, so the indicator is bound to a pager that already
        // has its adapter.
        setUpBannerViewPager()

    }

    private fun setUpBannerViewPager() {

        val transformer = ZoomOutPageTransformer()
        // Each page's scroll position is forwarded to ZoomOutPageTransformer.
        viewDataBinding!!.viewPagerBanner.setPageTransformer { page: View, position: Float ->
            transformer.transformPage(page, position)
        }
        // Connects the dot indicator to the pager, keeping the dots in step with the current
        // banner.
        viewDataBinding!!.tabLayout.attachTo(viewDataBinding!!.viewPagerBanner)
    }



}
