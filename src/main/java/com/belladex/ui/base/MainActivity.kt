/*
 * Hosts the app's navigation host and its shared chrome: a bottom tab bar, a title header, a
 * delete icon and a no-internet card, together with consent-form and native-ad handling. onCreate
 * starts the consent check, inflates the binding, wires the bottom-bar clicks and then builds the
 * navigation graph. The graph's destination listener decides which tab is highlighted and whether
 * the bar is shown. Public methods toggle the header, the delete icon and the status bar colour,
 * and place a preloaded native ad into a given view. The binding and navController are nullable
 * fields whose !! accesses assume onCreate has already assigned them.
 */
package com.belladex.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.belladex.R
import com.belladex.data.remote.Status
import com.belladex.data.remote.repo.SplashRepo
import com.belladex.databinding.ActivityMainBinding
import com.belladex.ui.splash.SplashViewModel
import com.belladex.utils.ConstantsKt.immediate_app_update_req_code
import com.belladex.utils.populateUnifiedNativeAdView
import com.belladex.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Assigned once in onCreate before any listener is registered. Every !! access below depends
     * on that, so a call made before onCreate would throw.
     */
    var mainActivityMainBinding: ActivityMainBinding? = null
    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * Holds the latest ad delivered to onNativeAdLoaded. It stays null until a load succeeds, and
     * loadAdsIfPreloaded does nothing while it is null.
     */
    var nativeAd: NativeAd? = null

    /**
     * Assigned in initNavigationGraph, which runs after setListener. That order works because the
     * click lambdas only read this field when tapped, not when registered.
     */
    var navController: NavController? = null
    /**
     * One-shot flag. When it is true, the next arrival at home2 hides the bottom bar and resets
     * the flag, so later visits to home show the bar again.
     */
    var isFromLanguageSelection: Boolean = false

    @Inject
    lateinit var splashRepo: SplashRepo

    /**
     * lateinit, assigned in loadAdsForm before the update request. The callbacks in loadForm and
     * onConsentFormLoaded read it, so they must only run after that request has been made.
     */
    private lateinit var consentInformation: ConsentInformation


    /**
     * Requests the current consent state with debug settings that place the device in the EEA. A
     * form is loaded only when the platform reports one is available. The error callback is empty,
     * so a failed request leaves the app running without a form.
     */
    private fun loadAdsForm() {
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")
            .build()
        val params =
            ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this@MainActivity)
        consentInformation.requestConsentInfoUpdate(
            this@MainActivity, params,
            { // The consent information state was updated.
                // You are now ready to check if a form is available.
                if (consentInformation.isConsentFormAvailable) {
                    loadForm()
                }
            }
        ) { // Errors are ignored.
        }

    }

    /**
     * On success the loaded form goes to onConsentFormLoaded. The error lambda is empty, so a
     * failed load simply ends the consent flow.
     */
    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            { consentForm ->
                // Consent form loaded successfully.
                onConsentFormLoaded(
                    consentForm
                )
            }
        ) { // Errors are ignored.
        }
    }

    /**
     * Shows the form only while the status is REQUIRED. The dismiss callback calls loadForm again,
     * which reloads the form and re-checks the status here, so the cycle stops once the status is
     * no longer REQUIRED.
     */
    private fun onConsentFormLoaded(consentForm: ConsentForm) {
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(
                this
            ) { // Form has been dismissed, load it again.
                loadForm()
            }
        }
    }



    private fun initNavigationGraph() {
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        val navInflater = navController!!.navInflater
        val graph = navInflater.inflate(R.navigation.navigation_graph)
        // The launching intent's extras become the start destination's arguments.
        navController!!.setGraph(graph, intent.extras)

        // The Navigation library also calls this listener at once for the current destination, so
        // the bar state is set as soon as the graph exists.
        navController!!.addOnDestinationChangedListener(this@MainActivity::onDestinationChanged)
        mainActivityMainBinding!!.imgBack.setOnClickListener(this::initNavigationGraphNavigateUp)
        mainActivityMainBinding!!.imgNoInternet.setOnClickListener(this::hideNoInternetCard)

    }

    /**
     * Runs on every destination change. It first hides the header and disables swipe refresh, so
     * any screen that needs either must turn it back on after arriving. Only the listed tab
     * destinations keep the bottom bar; any other id hides it.
     */
    private fun onDestinationChanged(
       controller: NavController,
        destination: NavDestination,
        bundle: Bundle?,


    ) {
        mainActivityMainBinding!!.constHeader.visibility=View.GONE
        mainActivityMainBinding!!.swipeHomeRefresh.isEnabled=false
        if (destination.id == R.id.home2
            || destination.id == R.id.allFeatures
            || destination.id == R.id.allCategory
            || destination.id == R.id.allCategory
            || destination.id == R.id.nekHidayat
            || destination.id == R.id.wallpapers)
        {
            // wallpapers is the only listed id not named in a branch, so it reaches else. For
            // example, arriving at wallpapers highlights the live tab.
            when (destination.id) {
                R.id.home2 -> {
                    homePageSelect()
                }
                R.id.allFeatures, R.id.nekHidayat -> {
                    morePageSelect()
                }
                R.id.allCategory -> {
                    categoryPageSelect()
                }
                else -> {
                    livePageSelect()
                }

            }
            // After language selection, home is shown once without the bar. The flag is cleared
            // here, so the next home arrival takes the else branch.
            if (destination.id == R.id.home2 && isFromLanguageSelection) {
                isFromLanguageSelection=false
                mainActivityMainBinding!!.constBottom.visibility = View.GONE
            }
            else {
            mainActivityMainBinding!!.constBottom.visibility = View.VISIBLE
        }

        } else {
            mainActivityMainBinding!!.constBottom.visibility = View.GONE

        }

    }
    var player: com.google.android.exoplayer2.ExoPlayer?=null

    /**
     * Lock used by onVideoPlayClick so that repeated taps within its delay open the dialog only
     * once.
     */
    private var isClickPlayButton: Boolean=false

    private fun setListener() {
        mainActivityMainBinding!!.constVideo.setOnClickListener {
            onVideoPlayClick(it)
        }
        mainActivityMainBinding!!.constLive.setOnClickListener {
            // The inclusive popUpTo removes an existing wallpapers entry before the new one is
            // pushed, so repeated taps keep a single copy on the back stack. The menu buttons
            // below use the same pattern for allFeatures.
            navController!!.navigate(R.id.wallpapers, Bundle(), navOptions {
                popUpTo(R.id.wallpapers) { inclusive = true }
            })
        }
        mainActivityMainBinding!!.constHome.setOnClickListener {
            // Unlike the live and menu buttons, home and category navigate with no NavOptions, so
            // no popUpTo is applied.
            navController!!.navigate(R.id.home2,null,null)
        }
        mainActivityMainBinding!!.txtHome.setOnClickListener {
            navController!!.navigate(R.id.home2,null,null)
        }
        mainActivityMainBinding!!.constMenu.setOnClickListener {
            navController!!.navigate(R.id.allFeatures, Bundle(), navOptions {
                popUpTo(R.id.allFeatures) { inclusive = true }
            })
        }

        mainActivityMainBinding!!.constMenu.setOnClickListener {
            navController!!.navigate(R.id.allFeatures, Bundle(), navOptions {
                popUpTo(R.id.allFeatures) { inclusive = true }
            })
        }
        mainActivityMainBinding!!.constCategory.setOnClickListener {
            navController!!.navigate(R.id.allCategory,null,null)
        }


    }


    /**
     * Opens statusDetailsDialog with a null statusModel and fromVideoPlay set to true. The lock is
     * released 2000 ms later by a coroutine in lifecycleScope, which is cancelled if the activity
     * is destroyed first.
     */
    private fun onVideoPlayClick(it: View?) {
        if (!isClickPlayButton){
            isClickPlayButton=true
            val bundle= Bundle()
            bundle.putParcelable("statusModel",null)
            bundle.putBoolean("fromVideoPlay",true)

            navController!!.navigate(R.id.statusDetailsDialog,bundle,null)
            // Ignore further taps for two seconds
            lifecycleScope.launch {
            delay(2000)
                isClickPlayButton=false
            }
        }
    }


    /**
     * Order matters. The binding must exist before setListener and initNavigationGraph dereference
     * it, and setContentView must come before findNavController looks up nav_host_fragment in the
     * content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadAdsForm()

        mainActivityMainBinding= ActivityMainBinding.inflate(layoutInflater)
        setContentView(mainActivityMainBinding!!.root)
        setListener()
        initNavigationGraph()
        getMoreApps()
        registerFirebaseValueChange()
    }
    /**
     * In light mode, systemUiVisibility is assigned only the light-status flag, which replaces any
     * other flags, and the color argument is ignored in favour of white. Otherwise only the light
     * bit is cleared with a mask, so other flags are kept.
     */
    fun changeStatusBarColor(isLightColor:Boolean=false,color:Int=R.color.color_primary){
        if (isLightColor){
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor= ContextCompat.getColor(this, R.color.white)
        }
        else {
            window.statusBarColor = ContextCompat.getColor(this, color)
            window.decorView.apply {

                systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }

    }

    private fun registerFirebaseValueChange() {
        // Delegates entirely to the repository; nothing is returned or observed here.
        splashRepo.fetchAppExitUrl()
    }

     /**
      * Public and not called in onCreate, so nativeAd stays null until some caller invokes this.
      * Video ads start muted. A success stores the ad through onNativeAdLoaded, and the failure
      * override only calls super.
      */
     fun preloadAdmobNative(){
        var adLoader: AdLoader = AdLoader.Builder(
                this, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd { nativeAd: NativeAd ->
                    onNativeAdLoaded(nativeAd)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                    }
                })
                .withNativeAdOptions(
                        NativeAdOptions.Builder()
                                .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                                .build())
                .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }
    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Overwrites any earlier reference, so loadAdsIfPreloaded always uses the most recent ad.
        this.nativeAd = nativeAd
    }

    private fun getMoreApps() {
        setObserver()
    }

    /**
     * The observer is bound to this activity's lifecycle. It is registered before
     * executePromotionalAppList starts the load, so no state change is missed.
     */
    private fun setObserver() {
        splashViewModel.lvPromotionalAppList.observe(
                this,
                Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                        }
                        Status.ERROR -> {
                        }
                        Status.LOADING -> {
                        }
                        else -> {
                        }
                    }
                })
        splashViewModel.executePromotionalAppList()
    }

    private fun initNavigationGraphNavigateUp(view: View) {
        navController!!.navigateUp()
    }

    private fun hideNoInternetCard(view: View) {
        mainActivityMainBinding!!.cardNoInternet.visibility = View.GONE
    }

    /**
     * titleText must be passed even when hiding, and it is ignored in that case. Because
     * onDestinationChanged hides the header on every change, a call to show it only lasts if it
     * comes after the destination change.
     */
    fun visibleHeader(isVisible:Boolean=false,titleText:String){
        if (isVisible){
            mainActivityMainBinding!!.constHeader.visibility=View.VISIBLE
            mainActivityMainBinding!!.txtTitle.text=titleText
        }
        else {
            mainActivityMainBinding!!.constHeader.visibility=View.GONE

        }
    }
    fun visibleDeleteButton(isVisible:Boolean=true){
        if (isVisible){
            mainActivityMainBinding!!.imgDelete.visibility=View.VISIBLE
        }
        else {
            mainActivityMainBinding!!.imgDelete.visibility=View.GONE

        }
    }
    /**
     * Each of the four *PageSelect methods activates one tab's image and text pair and deactivates
     * the other three, so the activated-state drawables show a single highlighted tab. ?.run makes
     * each of them a no-op before the binding exists. Unlike the other three, this method does not
     * set the bar visible.
     */
    fun homePageSelect(){
        mainActivityMainBinding?.run {  txtHome.isActivated = true
            imgHome.isActivated = true
            imgMore.isActivated = false
            txtMore.isActivated = false
            txtLive.isActivated = false
            imgLive.isActivated = false
            imgCategory.isActivated = false
            txtCategory.isActivated = false

        }
    }
    fun livePageSelect(){
        mainActivityMainBinding?.run {
            constBottom?.visibility = View.VISIBLE
            txtHome.isActivated = false
            imgHome.isActivated = false
            imgMore.isActivated = false
            txtMore.isActivated = false
            txtLive.isActivated = true
            imgLive.isActivated = true
            imgCategory.isActivated = false
            txtCategory.isActivated = false
        }
    }
    fun morePageSelect(){
        mainActivityMainBinding?.run {
            constBottom?.visibility = View.VISIBLE
            txtHome.isActivated = false
            imgHome.isActivated = false
            txtMore.isActivated = true
            imgMore.isActivated = true
            txtLive.isActivated = false
            imgLive.isActivated = false
            imgCategory.isActivated = false
            txtCategory.isActivated = false
        }
    }
    fun categoryPageSelect(){
        mainActivityMainBinding?.run {
            constBottom?.visibility = View.VISIBLE
            txtHome.isActivated = false
            imgHome.isActivated = false
            imgMore.isActivated = false
            txtMore.isActivated = false
            txtLive.isActivated = false
            imgLive.isActivated = false
            imgCategory.isActivated = true
            txtCategory.isActivated = true
        }
    }



    /**
     * itemView must contain fl_adplaceholder; if the id is missing, findViewById returns null and
     * the cast throws. isListAd picks the full-screen layout. removeAllViews runs before addView,
     * so rebinding a recycled item still leaves exactly one ad in the placeholder.
     */
    fun loadAdsIfPreloaded(itemView: View, isListAd:Boolean=false) {
        if (nativeAd!=null) {
            val frameLayout =
                    itemView.findViewById<View>(R.id.fl_adplaceholder) as FrameLayout
            val adView: NativeAdView = LayoutInflater.from(this)
                    .inflate(if (isListAd) R.layout.ad_unified_full_screen
                    else
                        R.layout.ad_unified, null) as NativeAdView
            populateUnifiedNativeAdView(nativeAd!!, adView)
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Report the result of the update request
        if (requestCode == immediate_app_update_req_code) {
            // Maps result codes to messages. RESULT_OK reports success and RESULT_CANCELED reports
            // a cancel; any other code falls to failure. For example, resultCode 1 shows "Update
            // Failed! Result Code: 1".
            val type = when (resultCode) {
                Activity.RESULT_OK -> "Update success!"
                Activity.RESULT_CANCELED -> "Update canceled by user!"
                else -> "Update Failed!"
            }
            showToast("$type Result Code: $resultCode")

        }
    }

}
