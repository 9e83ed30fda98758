/*
 * Runs the splash screen: it shows the app version, prepares stored login state, starts the remote
 * config fetch and reveals the activity's no-internet card when offline. setupObserver wires three
 * LiveData streams from SplashViewModel. A redirect flag either requests the language list on
 * first run or goes home, fetch errors become toasts, and the language-list result decides what is
 * saved. A successful list may auto-select languages and store a Hindi flag and comma-joined ids
 * in preferences. Every list outcome except LOADING ends in navigation home.
 */
package com.belladex.ui.splash

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.belladex.BR
import com.belladex.R
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.Status
import com.belladex.databinding.FragmentSplashBinding
import com.belladex.ui.base.MainActivity
import com.belladex.utils.getCurrentAppVersion
import com.belladex.utils.isNetworkAvailable
import com.belladex.utils.showToast
import com.belladex.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Splash : Hilt_Splash<FragmentSplashBinding, SplashViewModel>(), SplashNavigator {

    /**
     * This is the same instance getViewModel hands to the base class, so the navigator attached
     * there and the observers below share one view model.
     */
    private val splashViewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var myPreferences: MyPreferences

    private var isFirstTime = false

    override fun getViewModel(): SplashViewModel {
        // The navigator is attached on every call, before the view model is returned.
        splashViewModel.setNavigator(this)
        return splashViewModel
    }

    // BR id of the layout's binding variable
    override fun getBindingVariable() = BR.splashViewModel

    override fun getLayoutId() = R.layout.fragment_splash


    override fun setupUI() {
        initSplashScreen()
    }

    @SuppressLint("SetTextI18n")
    private fun initSplashScreen() {
        (requireActivity() as MainActivity).changeStatusBarColor(true)
        viewDataBinding!!.txtVersion.text = getString(R.string.ver) + " " + requireContext().getCurrentAppVersion()
        // login() runs before isLogin() is checked, so the check sees whatever state login()
        // leaves behind.
        myPreferences.login()
        isFirstTime = myPreferences.isWelcome()
        if (!myPreferences.isLogin()) {
            myPreferences.setDefaultLoginDetail()
        }

        // The fetch starts whether or not the network is available; being offline only adds the
        // activity's no-internet card.
        splashViewModel.fetchFirebaseDataForAppConfig(true)

        if (!requireActivity().isNetworkAvailable()) {
            val mainActivityMainBinding =
                    (requireActivity() as MainActivity).mainActivityMainBinding
            mainActivityMainBinding!!.cardNoInternet.visibility = View.VISIBLE
        }
    }

    private fun redirectToNextScreen() {
        (requireActivity() as MainActivity).isFromLanguageSelection = true
        findNavController().navigate(SplashDirections.actionSplashToHome22())
    }

    override fun setupObserver() {

        splashViewModel.lvIsRedirectToNewScreen.observe(this, {
            // Any emission shows the progress bar; only true hides it and moves on, so false
            // leaves it visible.
            viewDataBinding!!.progressBarSplashScreen.visibility = View.VISIBLE
            if (it) {
                viewDataBinding!!.progressBarSplashScreen.visibility = View.GONE
                // The language list is requested only on first run; a returning user goes home.
                if (myPreferences.isFirstTime()) {
                    splashViewModel.executeLanguageList()
                } else {
                    redirectToNextScreen()
                }
            }
        })

        splashViewModel.firebaseFetchingDataError.observe(this, {
            requireContext().showToast(it)
        })

        splashViewModel.lvLanguageList.observe(this, {
            // Hidden on each emission and shown again only for LOADING.
            viewDataBinding!!.progressBarSplashScreen.visibility = View.GONE
            when (it.status) {
                Status.LOADING -> {
                    viewDataBinding!!.progressBarSplashScreen.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    // A non-null status in the payload skips all preference writes and still
                    // navigates home, without setting isFromLanguageSelection.
                    if (it.data?.status == null) {
                        if (it.data?.languageList != null && !it.data!!.languageList!!.isEmpty()) {
                            if (myPreferences.isAutoSelect()) {
                                // Cleared first, so this auto-selection runs once until the flag
                                // is set again.
                                myPreferences.setAutoSelect(false)
                                var isHindiPresent = false
                                for (language in it.data!!.languageList!!) {
                                    // Each language is marked selected before the test, so
                                    // isHindiPresent ends true when any name equals "hindi" or
                                    // "हिंदी", ignoring case.
                                    language.set_selected("true")
                                    if (language.is_selected().toNonNullString().equals(
                                                    "true",
                                                    ignoreCase = true
                                            )
                                            && (language.getLanguage_name().toNonNullString().equals(
                                                    "hindi",
                                                    ignoreCase = true
                                            ) || language.getLanguage_name().toNonNullString().equals("हिंदी", ignoreCase = true))
                                    ) {
                                        isHindiPresent = true
                                    }

                                }
                                myPreferences.setLanguageHindiSelected(isHindiPresent)
                                // Ids are joined in list order, e.g. ids 2 and 5 become "2,5".
                                val langList = TextUtils.join(
                                        ",",
                                        it.data!!.languageList!!
                                                .map { language ->
                                                    language.getLanguage_id()
                                                }
                                )
                                myPreferences.setLanguageIds(langList)
                            }
                        }
                        (requireActivity() as MainActivity).isFromLanguageSelection = true
                    }
                    findNavController()
                            .navigate(SplashDirections.actionSplashToHome22())
                }
                else -> {
                    (requireActivity() as MainActivity).isFromLanguageSelection = true
                    findNavController()
                            .navigate(SplashDirections.actionSplashToHome22())
                    // Any status other than LOADING or SUCCESS still goes home; the message is
                    // only shown as a toast.
                    requireContext().showToast(it.message)
                }
            }
        })

    }

    /**
     * Only defers to the base class; no extra teardown happens here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
