/*
 * Builds the page view, fills the ad container, then shows one full-width image per banner from
 * the home page call. Observation of lvHomePageData starts before executeHomePageData. Each state
 * toggles the spinner: success rebuilds the banners, and any status other than success or loading
 * shows the message as a toast.
 */
package com.belladex.ui.nek_hidayat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import com.belladex.R
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.Status
import com.belladex.utils.AdsManageUtilsKt
import com.belladex.utils.loadImage
import com.belladex.utils.showToast
import com.belladex.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Menu page showing the home page banners (from the home call) with an ad below them. */
@AndroidEntryPoint
class NekHidayat : Hilt_NekHidayat() {

    /**
     * Filled by Hilt_NekHidayat.inject on attach, before onCreateView reads it.
     */
    @Inject
    lateinit var myPreferences: MyPreferences

    /**
     * Kept in this fragment's store; the factory is the one from the override in Hilt_NekHidayat.
     */
    private val nekHidayatViewModel: NekHidayatViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_nek_hidayat, container, false)
        val llBanners = view.findViewById<LinearLayout>(R.id.ll_banners)
        val progress = view.findViewById<ProgressBar>(R.id.progress_common_status)
        AdsManageUtilsKt.loadAdView(view.findViewById(R.id.ll_ads_view), myPreferences, requireActivity())
        // Tied to viewLifecycleOwner, so the observer goes away with the view and a new one is
        // added each time a view is created.
        nekHidayatViewModel.lvHomePageData.observe(viewLifecycleOwner) {
            val resource = it as com.belladex.data.remote.Resource<*>
            progress.visibility = if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
            val data = resource.data as? com.belladex.data.local.model.HomePageDataResponse
            if (resource.status == Status.SUCCESS) {
                // Clearing first stops a repeated success from stacking duplicate banners; a
                // success with null data leaves the list empty.
                llBanners.removeAllViews()
                data?.homePageModel?.bannerList.orEmpty().forEach { banner ->
                    val image = ImageView(requireContext())
                    image.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(R.dimen._80mdp) * 2)
                    image.scaleType = ImageView.ScaleType.CENTER_CROP
                    image.contentDescription = banner.title.toNonNullString()
                    image.loadImage(banner.status_thumbnail_b.toNonNullString())
                    llBanners.addView(image)
                }
            } else if (resource.status != Status.LOADING) {
                requireContext().showToast(resource.message)
            }
        }
        nekHidayatViewModel.executeHomePageData()
        return view
    }
}
