/*
 * Shows a native ad inside a RecyclerView cell. If the activity passed in is a MainActivity that
 * holds a preloaded ad, the holder hands rendering to loadAdsIfPreloaded. Otherwise it puts a
 * placeholder image into fl_adplaceholder and an AdLoader requests a new ad. When the ad arrives,
 * one of two layouts is inflated according to isFromTikTokView. populateUnifiedNativeAdView binds
 * each asset to its view, and the result replaces the placeholder. A non-null activity must be a
 * MainActivity, because the cast in init is unchecked.
 */
package com.belladex.ui.ads_view_holder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.belladex.R
import com.belladex.ui.base.MainActivity
import com.belladex.utils.loadImageWithReSizeCenterCropDrawable

class AdmobNativeHolder(
    itemView: View,
    isFromTikTokView: Boolean = false,
    activity: Activity? = null
) : RecyclerView.ViewHolder(itemView) {
    /**
     * This frame holds the placeholder and later the inflated ad. Its context is used for every
     * view and loader created here.
     */
    private val frameLayout: FrameLayout =
        itemView.findViewById(R.id.fl_adplaceholder)
    private val llAdLargeBanner: LinearLayout =
        itemView.findViewById(R.id.llAdLargeBanner)

    /**
     * Registers each asset view on the NativeAdView, fills the ones the ad provides and hides the
     * rest, then calls setNativeAd. The inflated layout must contain every id looked up here,
     * because the later !! and casts assume each view exists and has the expected type.
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView,
        isFromTikTokView: Boolean = false
    ) {
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        // When an ImageView child is added to the media view, its current drawable is reloaded,
        // resized to the child's own size, with a radius taken from _15mdp.
        mediaView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (child is ImageView) {
                    // post defers the work so that width and height are read after the add, not at
                    // the moment the child is inserted.
                    child.post {
                        if (isFromTikTokView) {
                            child.let { imgView ->
                                imgView.loadImageWithReSizeCenterCropDrawable(
                                    imgView.drawable,
                                    resizeWidth = imgView.width,
                                    resizeHeight = imgView.height,
                                    radius = adView.context.resources.getDimension(R.dimen._15mdp)
                                )
                            }
                        } else {
                            child.let { imgView ->
                                imgView.loadImageWithReSizeCenterCropDrawable(
                                    imgView.drawable,
                                    resizeWidth = imgView.width,
                                    resizeHeight = imgView.height,
                                    radius = adView.context.resources.getDimension(R.dimen._15mdp)
                                )
                            }
                        }
                    }
                }
            }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        // The asset views are registered on the NativeAdView before setNativeAd below, so the ad
        // is bound to views that are already known.
        adView.mediaView = mediaView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        val headlineView = adView.headlineView as TextView
        val headline: String? = nativeAd.headline
        headlineView.text = headline

        // A missing text asset uses INVISIBLE, which keeps its space in the layout. A missing icon
        // below uses GONE, which collapses its space.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        }
        val icon = nativeAd.icon
        if (icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView!!.visibility = View.INVISIBLE
        } else {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView!!.visibility = View.INVISIBLE
        } else {
            adView.storeView!!.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            val ratingBar = adView.starRatingView as RatingBar
            // Only reached when starRating was non-null. The 0.0f is used only if this second read
            // returns null.
            val rating = nativeAd.starRating ?: 0.0f
            // starRating is a Double, so it is narrowed to the Float that RatingBar expects.
            ratingBar.rating = rating.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)

        // Get the video controller for the video.
        val videoController = nativeAd.mediaContent!!.videoController
        // The !! above requires the ad to carry media content. Lifecycle callbacks are attached
        // only when the controller reports video.
        if (videoController.hasVideoContent()) {
            // Attach video lifecycle callbacks to the controller.
            videoController.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {})
        }
    }

    init {
        // && checks activity for null before the cast. A non-null activity of another type throws
        // ClassCastException here.
        if (activity != null && (activity as MainActivity).nativeAd != null) {
            // After the cast in the condition, activity is smart-cast to MainActivity. It receives
            // this cell's itemView to render its preloaded ad into.
            activity.loadAdsIfPreloaded(itemView)
        } else {
            // The placeholder fills the frame until an ad loads. Its padding is 20 px on each
            // side.
            val ai_holder: ImageView = ImageView(frameLayout.context)
            ai_holder.setImageResource(R.drawable.ad_placeholder)
            ai_holder.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            ai_holder.setPadding(20, 20, 20, 20)
            ai_holder.adjustViewBounds = true
            ai_holder.setBackgroundColor(
                ContextCompat.getColor(
                    frameLayout.context,
                    R.color.native_ad_placeholder_bg_color
                )
            )
            frameLayout.addView(ai_holder)
            val builder: AdLoader.Builder =
                AdLoader.Builder(frameLayout.context, "ca-app-pub-0000000000000000/0000000000")
            // This listener runs when an ad is delivered. The full-screen layout is used when
            // isFromTikTokView is true, and the standard layout otherwise. Inflating with a null
            // parent leaves the layout params to the frame.
            val onNativeAdLoaded = NativeAd.OnNativeAdLoadedListener { nativeAd ->
                val adlayout = LayoutInflater.from(frameLayout.context)
                    .inflate(
                        if (isFromTikTokView) R.layout.ad_unified_full_screen else R.layout.ad_unified,
                        null
                    ) as  NativeAdView
                populateUnifiedNativeAdView(nativeAd, adlayout, isFromTikTokView)
                // removeAllViews drops the placeholder before the ad view is added, so the frame
                // never shows both.
                frameLayout.removeAllViews()
                frameLayout.addView(adlayout)
            }
            builder.forNativeAd(onNativeAdLoaded)
            run {
                // Video ads start muted
                val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
            }
            // This listener only delegates to the base class on failure.
            builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }
            })
            // The loader is built per holder, so each holder that takes this branch sends its own
            // request.
            val adLoader: AdLoader = builder.build()
            val adRequest = AdRequest.Builder().build()
            // If the request fails, nothing is loaded and the placeholder remains.
            adLoader.loadAd(adRequest)
        }
    }
}
