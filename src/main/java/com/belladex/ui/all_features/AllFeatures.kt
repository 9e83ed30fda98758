/*
 * Shows the app's list of extra features and sends each tap to its screen. It also loads an ad
 * view, prepares an in-app review, and fetches the contact entries used to tag rating submissions.
 * setupUI builds the list and, if the network is up, starts the contact fetch. setupObserver
 * reacts to that fetch and to rating submissions. The contact observer stores contact_id, and
 * onRateUsClicked later sends it with the rating. The dialog and its progress bar are kept in
 * fields so the rating observer can hide the bar and close the dialog.
 */
package com.belladex.ui.all_features

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.belladex.BR
import com.belladex.R
import com.belladex.data.local.model.CategoryList
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.AllFeaturesModel
import com.belladex.data.remote.Status
import com.belladex.databinding.FragmentAllFeaturesBinding
import com.belladex.ui.base.MainActivity
import com.belladex.utils.isNetworkAvailable
import com.belladex.utils.AdsManageUtilsKt
import com.belladex.utils.prepareMoreList
import com.belladex.utils.toNonNullString
import com.belladex.utils.findNavControllerSafely
import com.belladex.utils.showRatingDialog
import com.belladex.utils.showRateUsDialog
import com.belladex.utils.showApplicationDialog
import com.belladex.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The view model's back, rate and share callbacks reach this fragment through
 * AllFeaturesNavigator, because getViewModel registers the fragment with setNavigator.
 */
@AndroidEntryPoint
class AllFeatures : Hilt_AllFeatures<FragmentAllFeaturesBinding, AllFeaturesViewModel>(),
    AllFeaturesNavigator {

    /**
     * The viewModels() delegate scopes this view model to the fragment.
     */
    internal val allFeaturesViewModel: AllFeaturesViewModel by viewModels()

    override fun getBindingVariable(): Int {
        return BR.allFeaturesViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_all_features
    }

    override fun getViewModel(): AllFeaturesViewModel {
        // Each call registers this fragment as the navigator again before the view model is
        // returned.
        allFeaturesViewModel.setNavigator(this)
        return allFeaturesViewModel
    }

    @Inject
    lateinit var myPreferences: MyPreferences

    /**
     * reviewManager is created in setupUI. reviewInfo stays null until the review request
     * succeeds, so a rating dialog opened sooner, or after a failed request, gets null.
     */
    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null
    private lateinit var allFeaturesAdapter: AllFeaturesAdapter
    /**
     * This is set by the lvGetContact observer. It stays null if there is no network or no entry
     * has the subject "rating".
     */
    var contact_id: String? = null
    /**
     * These hold the latest dialog and its progress bar from showRatingDialog. Each submission
     * replaces them, and the lvAddRating observer works on whichever is stored.
     */
    var dialogRating: Dialog? = null
    var progressRating: ProgressBar? = null

    override fun setupUI() {
        // This assumes the binding exists whenever setupUI runs.
        val adView = viewDataBinding!!.llAdsView
        AdsManageUtilsKt.loadAdView(adView, myPreferences, requireActivity())
        reviewManager = ReviewManagerFactory.create(requireContext())
        // Request the review info up front so the rating dialog can launch the in-app review
        val request = reviewManager!!.requestReviewFlow()
        // The listener runs later and on its own. A failed task leaves reviewInfo unchanged.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
        }
        if (activity != null) {
            // The host activity is changed only when its main binding exists. Its swipe refresh is
            // turned off and its more page is marked as selected.
            if ((requireActivity() as MainActivity).mainActivityMainBinding != null) {
                (requireActivity() as MainActivity).mainActivityMainBinding!!.swipeHomeRefresh.isEnabled =
                    false
                (requireActivity() as MainActivity).morePageSelect()
            }
        }
        initAllFeaturesList()
        // Without a network the contact fetch is skipped, so ratings go out with contact_id still
        // null.
        if (requireActivity().isNetworkAvailable()) {
            allFeaturesViewModel.executeGetContact()
        }
    }

    private fun initAllFeaturesList() {
        // The flag is true only when live YouTube on home is enabled and the stored video id,
        // passed through toNonNullString, is not empty.
        val allFeaturesList: ArrayList<AllFeaturesModel> =
            requireContext().prepareMoreList(
                myPreferences.isLiveYoutubeHomeEnabled
                        && myPreferences.makkahLiveVideoId.toNonNullString() != ""
            )
        allFeaturesAdapter =
            AllFeaturesAdapter(requireContext(), allFeaturesList) { feature, _ ->
                when (feature.id) {
                    1 -> {
                        if (findNavControllerSafely(R.id.home2) == null)
                            findNavController().navigate(AllFeaturesDirections.actionAllFeaturesToHome2())
                    }
                    2 -> {
                        if (findNavControllerSafely(R.id.allCategory) == null)
                            findNavController().navigate(AllFeaturesDirections.actionAllFeaturesToAllCategory())
                    }
                    3 -> {
                        if (findNavControllerSafely(R.id.youtubeEmbeddedPlayerView) == null)
                            findNavController().navigate(AllFeaturesDirections.actionAllFeaturesToYoutubeEmbeddedPlayerView())
                    }
                    4 -> {
                        if (findNavControllerSafely(R.id.statusDetailsDialog) == null)
                            // The status details dialog gets null for its first argument and true
                            // for its second.
                            findNavController().navigate(
                                AllFeaturesDirections.actionAllFeaturesToStatusDetailsDialog(
                                    null,
                                    true
                                )
                            )
                    }
                    5 -> {
                        if (findNavControllerSafely(R.id.wallpapers) == null)
                            findNavController().navigate(AllFeaturesDirections.actionAllFeaturesToWallpapers())
                    }
                    6 -> {
                        if (findNavControllerSafely(R.id.nekHidayat) == null)
                            findNavController().navigate(AllFeaturesDirections.actionAllFeaturesToNekHidayat())
                    }
                    7 -> {
                        if (findNavControllerSafely(R.id.moreAppsList) == null)
                            findNavController().navigate(AllFeaturesDirections.actionAllFeaturesToMoreAppsList())
                    }
                    9 -> {
                        if (findNavControllerSafely(R.id.categoryDetail) == null)
                            // Category detail opens with "trending", a new empty CategoryList and
                            // true.
                            findNavController().navigate(
                                AllFeaturesDirections.actionAllFeaturesToCategoryDetail(
                                    "trending", CategoryList(),
                                    true
                                )
                            )
                    }
                    13 -> {
                        if (findNavControllerSafely(R.id.setting) == null)
                            findNavController().navigate(AllFeaturesDirections.actionAllFeaturesToSetting())
                    }
                    14 -> {
                        if (findNavControllerSafely(R.id.contactUs) == null)
                            findNavController().navigate(AllFeaturesDirections.actionAllFeaturesToContactUs())
                    }
                    15 -> {
                        if (findNavControllerSafely(R.id.privacyPolicy) == null)
                            findNavController().navigate(AllFeaturesDirections.actionAllFeaturesToPrivacyPolicy())
                    }
                    else -> {
                        if (findNavControllerSafely(R.id.comingSoon) == null)
                            findNavController().navigate(
                                AllFeaturesDirections.actionAllFeaturesToComingSoon(
                                    feature.title
                                )
                            )
                    }
                }
            }
        viewDataBinding!!.rvAllFeatures.adapter = allFeaturesAdapter
    }

    /**
     * Back pops one entry off the navigation back stack and takes no other action.
     */
    override fun onBackClicked() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRateUsClicked() {
        showRateUsDialog {
            // The review path continues only when the rate-us dialog's callback gets false.
            if (!it) {
                showRatingDialog(
                    reviewManager, reviewInfo
                ) { state, rating, remarks, progressBar, dialog ->
                    if (!state) {
                        // The bar and dialog are stored before the request starts, so the
                        // lvAddRating observer can reach them when its LOADING and result states
                        // arrive.
                        progressRating = progressBar
                        dialogRating = dialog
                        allFeaturesViewModel.executeAddRating(
                            "",
                            when (rating.toInt()) {
                                1 -> "1 Star"
                                2 -> "2 Star"
                                3 -> "3 Star"
                                else -> ""
                            },
                            "$remarks ${requireActivity().packageName}",
                            contact_id.toNonNullString()
                        )
                    }
                }
            }
        }
    }

    override fun onShareApplicationClicked() {
        // The callback's state is ignored.
        showApplicationDialog(myPreferences) { state ->
        }
    }

    override fun setupObserver() {
        // All Features observer
        allFeaturesViewModel.lvGetContact.observe(this) {
            // The shared progress bar is hidden first for every emission, and only LOADING shows
            // it again.
            viewDataBinding!!.progressCommonStatus.visibility = View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.languageList != null) {
                        // All entries are checked, so if several have the subject "rating" (case
                        // ignored), the last one's id is kept.
                        for (loop in 0 until (it.data!!.languageList!!.size)) {
                            if (it.data!!.languageList!![loop].subject.toNonNullString()
                                    .equals("rating", true)
                            ) {
                                contact_id = it.data!!.languageList!![loop].id
                            }
                        }

                    }
                }
                Status.LOADING -> {
                    viewDataBinding!!.progressCommonStatus.visibility = View.VISIBLE
                }
                else -> {
                    // Any status other than SUCCESS or LOADING shows the response message as a
                    // toast.
                    requireContext().showToast(it.message.toNonNullString())
                }
            }
        }

        allFeaturesViewModel.lvAddRating.observe(this) {
            // The dialog's bar shows only while loading, and the dialog is dismissed only on
            // success, so after an error it stays open for another try.
            progressRating?.visibility = View.GONE
            viewDataBinding!!.progressCommonStatus.visibility = View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    // On SUCCESS the server message is shown as a toast only when data is present.
                    // The dialog is dismissed in either case.
                    if (it.data != null) {
                        requireContext().showToast(
                            it.data?.addRatingModel?.msg.toNonNullString()
                        )
                    }
                    dialogRating?.dismiss()
                }
                Status.LOADING -> {
                    progressRating?.visibility = View.VISIBLE
                    // While loading, both the dialog's bar and the fragment's shared bar are
                    // shown.
                    viewDataBinding!!.progressCommonStatus.visibility = View.VISIBLE
                }
                else -> {
                    requireContext().showToast(it.message.toNonNullString())
                }
            }
        }
    }

}
