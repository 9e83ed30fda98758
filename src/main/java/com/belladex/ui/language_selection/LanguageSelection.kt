/*
 * Runs a full-screen dialog where the user picks content languages. setupUI builds an adapter
 * whose taps toggle each language's selected flag. It asks LanguageSelectionViewModel for the list
 * only when the network is up; otherwise it shows MainActivity's no-internet card. setupObserver
 * draws the loading, success and error states of lvLanguageList, and on an auto-select run it may
 * select every language and press Continue by itself. onContinueButtonClicked saves the selection
 * to MyPreferences and then navigates according to args.isFromScreen, which also decides what the
 * close button does.
 */
package com.belladex.ui.language_selection

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belladex.BR
import com.belladex.R
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.ApiEndPoints
import com.belladex.data.remote.Status
import com.belladex.databinding.FragmentLanguageSelectionBinding
import com.belladex.ui.base.MainActivity
import com.belladex.utils.ConstantsKt.IS_FROM_MENU_SCREEN
import com.belladex.utils.ConstantsKt.IS_FROM_SETTING_SCREEN
import com.belladex.utils.ConstantsKt.IS_FROM_SPLASH_SCREEN
import com.belladex.utils.isNetworkAvailable
import com.belladex.utils.showToast
import com.belladex.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LanguageSelection :
    Hilt_LanguageSelection<FragmentLanguageSelectionBinding, LanguageSelectionViewModel>(),
    LanguageSelectionNavigator {

    /**
     * isFromScreen drives the Continue visibility, the auto-select, where Continue navigates and
     * what closing does.
     */
    private val args: LanguageSelectionArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_language_selection

    // Data binding variable id of the layout's view model
    override fun getBindingVariable(): Int = BR.languageSelectionViewModel

    /**
     * Registers this fragment as the navigator before handing the view model out, so the view
     * model can call back into methods such as onContinueButtonClicked and onCloseButtonClicked.
     */
    override fun getViewModel(): LanguageSelectionViewModel {
            languageSelectionViewModel.setNavigator(this)
            return languageSelectionViewModel
        }

    private val languageSelectionViewModel: LanguageSelectionViewModel by viewModels()

    lateinit var languageAdapter: LanguageAdapter

    @Inject
    lateinit var myPreferences: MyPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses a frameless full-screen dialog style; getTheme returns the same style.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun setupUI() {

        initAdapterAndCallApi()

        setListener()

    }

    private fun initAdapterAndCallApi() {

        // A tap flips the flag: a value equal to "false" in any letter case becomes "true", and
        // any other value becomes "false". notifyDataSetChanged then redraws all rows so the
        // change shows.
        languageAdapter = LanguageAdapter(ArrayList()) {

            // Change the language selection
            if (it.is_selected().toNonNullString().equals("false", ignoreCase = true)) {
                it.set_selected("true")
            } else it.set_selected("false")

            // Notify the adapter
            languageAdapter.notifyDataSetChanged()
        }

        // The adapter is attached empty before the request, and results arrive later through
        // notifyList.
        getViewDataBinding()!!.rvLanguageSelection.adapter = languageAdapter

        // The offline branch casts the host to MainActivity, so this screen must be hosted there.
        if (requireActivity().isNetworkAvailable()) {

            languageSelectionViewModel.executeLanguageList()

        } else requireActivity().let {
            //Set No Internet Card Visibility
            (it as MainActivity).mainActivityMainBinding!!.cardNoInternet.visibility = View.VISIBLE

        }


    }

    private fun setListener() {
    }

    override fun setupObserver() {

        languageSelectionViewModel.lvLanguageList.observe(this) {

            getViewDataBinding()!!.run {

                // The shimmer is hidden on every emission and shown again only for LOADING.
                shimmerLanguageSelection.visibility = View.GONE

                when (it.status) {

                    Status.LOADING -> {
                        shimmerLanguageSelection.visibility = View.VISIBLE
                    }

                    // A success is only handled when data.status is null; any other value leaves
                    // the screen as it is.
                    Status.SUCCESS -> {

                        // Only handle the response when it carries no status of its own
                        if (it.data?.status == null) {

                            // check is there anything return from ApI
                            val languageListSize = it.data?.languageList?.size ?: 0
                            // A null or empty languageList counts as 0 and shows txtNoData instead
                            // of the list.
                            if (languageListSize != 0) {

                                txtNoData.visibility = View.GONE
                                rvLanguageSelection.visibility = View.VISIBLE


                                // Set data in Our Adapter
                                val languageListData = it.data!!.languageList
                                languageAdapter.notifyList(languageListData!!)


                                // Show/Hide Continue Button according to situation
                                if (args.isFromScreen == IS_FROM_SPLASH_SCREEN && languageAdapter.getSelectedOrNotSelectedList(
                                        true
                                    ).isEmpty()
                                ) {
                                    // Example: opened from splash with no language selected gives
                                    // GONE; opened from settings with none selected gives VISIBLE.
                                    tvContinue.visibility = View.GONE
                                } else {
                                    tvContinue.visibility = View.VISIBLE
                                }

                                // If User Not Selected Any Language Show All Selected And Move To Home Screen
                                if(myPreferences.isAutoSelect){

                                    // For any origin but the menu, isAutoSelect is cleared first,
                                    // so auto-select happens at most once. Then every language is
                                    // selected and Continue is tapped in code, which saves them
                                    // and moves on. return@run skips the remaining lines of this
                                    // branch.
                                    if(args.isFromScreen != IS_FROM_MENU_SCREEN) {

                                        // Change autoSelect From true to false
                                        myPreferences.isAutoSelect = false


                                        languageAdapter.selectedAllLanguage()

                                        getViewDataBinding()!!.tvContinue.performClick()
                                        return@run
                                    }
                                }

                                // Reached when auto-select did not run, and leaves Continue
                                // visible.
                                tvContinue.visibility = View.VISIBLE

                            } else {
                                txtNoData.visibility = View.VISIBLE
                            }
                        }
                    }

                    else -> {
                        // Any status other than LOADING or SUCCESS shows its message as a toast,
                        // with the shimmer already hidden.
                        requireContext().showToast(it.message)
                    }

                }

            }
        }


    }




    /**
     * Click Listener Of Continue Button
     */
    override fun onContinueButtonClicked() {

        // At least one selected language is required; otherwise a toast is shown and the dialog
        // stays open.
        if(languageAdapter.getSelectedOrNotSelectedList(true).isEmpty()){

            requireContext().showToast(getString(R.string.language_minimum_selection))

        } else {


            /**
             * Set All Language Ids In Preference
             */



            // Clear Selected Language List
             myPreferences.languageIds = ""

            // Get Selected Language Ids and Set Into Preference
            val languageIdArrayList = languageAdapter.getSelectedOrNotSelectedList(true)
                .map { it.language_id }

            // Convert Language Id In Comma Separated
            val languageIds = TextUtils.join(",", languageIdArrayList)

            // Set All Selected Language Id In Comma Separated
             myPreferences.languageIds = languageIds



            // hindi language visibility
             myPreferences.languageHindiSelected = languageAdapter.isHindiLanguageSelected()
            // By this point languageIds holds the selected ids joined by commas; for example, ids
            // 2, 5 and 9 are stored as "2,5,9". The Hindi flag comes from the adapter's current
            // selection.
            myPreferences.urlWhenLanSaved = ApiEndPoints.getUrlWithoutPostFix()



            // Welcome Screen
            if(myPreferences.isWelcome) myPreferences.isWelcome = false

            // Check Which Screen Is This From
            when (args.isFromScreen) {

                // The menu branch and the else branch (splash or any other value) do the same
                // thing: set the MainActivity flag and navigate to home.
                IS_FROM_MENU_SCREEN -> {

                    // after language saved then fetch home screen data
                    (requireActivity() as MainActivity).isFromLanguageSelection = true


                    // move to home
                    findNavController().navigate(
                        LanguageSelectionDirections.Companion.actionLanguageSelectionToHome2()
                    )


                }

                // From settings, the dialog only pops back, without setting
                // isFromLanguageSelection.
                IS_FROM_SETTING_SCREEN -> {
                    findNavController().navigateUp()


                }
                // from splash screen
                else -> {

                    // after language saved then fetch home screen data
                    (requireActivity() as MainActivity).isFromLanguageSelection = true

                    // move to home
                    findNavController().navigate(
                        LanguageSelectionDirections.Companion.actionLanguageSelectionToHome2()
                    )


                }
            }

        }



    }


    override fun onHindiUrduButtonClicked() {
    }


    override fun onArabicEnglishButtonClicked() {
    }



    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onCloseButtonClicked() {

        when (args.isFromScreen) {

            // From splash, closing finishes the whole host activity instead of just dismissing
            // this dialog.
            IS_FROM_SPLASH_SCREEN -> {
                requireActivity().finish()
            }
            else -> {
                dismiss()
            }
        }
    }

}
