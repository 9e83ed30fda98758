package com.belladex.ui.ads_view_holder

import android.app.Activity
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import c0.d_2
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.c4_2
import com.google.android.gms.internal.ads.dr
import com.google.android.gms.internal.ads.ei
import com.google.android.gms.internal.ads.fi
import com.google.android.gms.internal.ads.jm
import com.google.android.gms.internal.ads.li
import com.google.android.gms.internal.ads.sk
import com.google.android.gms.internal.ads.ui
import com.belladex.R
import com.belladex.ui.base.MainActivity
import com.belladex.utils.loadImageWithReSizeCenterCropDrawable
import d2.f_2
import g6.e0_2
import l6.b_2
import l6.c_2
import a6.q_2
import z2.l_2

/**
 * When activity is non-null and its nativeAd is set, activity must be a MainActivity and loading
 * is handed to it. Otherwise a placeholder fills frameLayout until this holder's own request
 * returns an ad.
 */
class AdmobNativeHolder(
    itemView: View,
    isFromTikTokView: Boolean = false,
    activity: Activity? = null
) : RecyclerView.ViewHolder(itemView) {
    private val frameLayout: FrameLayout =
        itemView.findViewById<View>(R.id.fl_adplaceholder) as FrameLayout
    private val llAdLargeBanner: LinearLayout =
        itemView.findViewById<View>(R.id.llAdLargeBanner) as LinearLayout

    /**
     * Missing optional text assets hide their view with INVISIBLE so the layout keeps its space. A
     * missing icon uses GONE and frees its space.
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: c_2,
        adView: NativeAdView,
        isFromTikTokView: Boolean = false
    ) {
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        // Catches the image view that the media view adds later. The rounding is posted so the
        // child's width and height are measured before they are read.
        mediaView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (child is ImageView) {
                    child.post {
                        if (isFromTikTokView) {
                            (child as ImageView).let { imgView ->
                                imgView.loadImageWithReSizeCenterCropDrawable(
                                    drawable = imgView.drawable,
                                    frameWidth = imgView.width,
                                    frameHeight = imgView.height,
                                    radius = adView.context.resources.getDimension(R.dimen._15mdp)
                                )
                            }
                        } else {
                            (child as ImageView).let { imgView ->
                                imgView.loadImageWithReSizeCenterCropDrawable(
                                    drawable = imgView.drawable,
                                    frameWidth = imgView.width,
                                    frameHeight = imgView.height,
                                    radius = adView.context.resources.getDimension(R.dimen._15mdp)
                                )
                            }
                        }
                    }
                }
            }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        // Every asset view is registered here, before setNativeAd is called below.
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
        val nativeAdImpl = nativeAd as dr
        // A RemoteException leaves headline null, which clears the headline text.
        val headline: String? = try {
            nativeAdImpl.a.h()
        } catch (e: RemoteException) {
            e0_2.g("", e)
            null
        }
        headlineView.text = headline

        if (nativeAd.b() == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.b()
        }
        if (nativeAd.c() == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.c()
        }
        val icon = nativeAdImpl.c
        if (icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.b)
            adView.iconView!!.visibility = View.VISIBLE
        }
        if (nativeAd.d() == null) {
            adView.priceView!!.visibility = View.INVISIBLE
        } else {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.d()
        }
        if (nativeAd.f() == null) {
            adView.storeView!!.visibility = View.INVISIBLE
        } else {
            adView.storeView!!.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.f()
        }
        if (nativeAd.e() == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            val ratingBar = adView.starRatingView as RatingBar
            // Only reached when e() was non-null. The 0.0f is used only if this second read
            // returns null.
            val rating = nativeAd.e() ?: 0.0f
            ratingBar.rating = rating.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }
        if (nativeAd.a() == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.a()
            adView.advertiserView!!.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)

        // Get the video controller for the video.
        val mediaContentDelegate = nativeAdImpl.a
        var mediaContent: li? = null
        try {
            if (mediaContentDelegate.G() != null) {
                mediaContent = li(mediaContentDelegate.G())
            }
        } catch (e: RemoteException) {
            e0_2.g("", e)
        }
        val videoController = mediaContent!!.b
        val videoControllerDelegate = mediaContent.a
        try {
            if (videoControllerDelegate.m() != null) {
                videoController.U(videoControllerDelegate.m())
            }
        } catch (e: RemoteException) {
            e0_2.g("Exception occurred while getting video controller", e)
        }
        var hasVideoContent = false
        // H is checked while holding the lock on G.
        synchronized(videoController.G) {
            if (videoController.H != null) {
                hasVideoContent = true
            }
        }
        if (hasVideoContent) {
            // Attach video lifecycle callbacks to the controller.
            videoController.R(object : q_2() {})
        }
    }

    init {
        if (activity != null && (activity as MainActivity).nativeAd != null) {
            (activity as MainActivity).loadAdsIfPreloaded(itemView)
        } else {
            // Placeholder shown until an ad loads. Removal happens only in onNativeAdLoaded, so
            // after a failure it stays.
            val ai_holder: ImageView = ImageView(frameLayout.context)
            ai_holder.setImageResource(R.drawable.ad_placeholder)
            ai_holder.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // These values are raw pixels, not dp, so the visible inset varies with screen
            // density.
            ai_holder.setPadding(20, 20, 20, 20)
            ai_holder.adjustViewBounds = true
            ai_holder.setBackgroundColor(
                d_2.a(
                    frameLayout.context,
                    R.color.native_ad_placeholder_bg_color
                )
            )
            frameLayout.addView(ai_holder)
            val builder: a6.d_2 =
                a6.d_2(frameLayout.context, "ca-app-pub-0000000000000000/0000000000")
            val builderDelegate = builder.b
            // Inflates the full-screen layout when isFromTikTokView is true, otherwise the regular
            // one, and fills it before attaching it.
            val onNativeAdLoaded = b_2 { nativeAd ->
                val adlayout = LayoutInflater.from(frameLayout.context)
                    .inflate(
                        if (isFromTikTokView) R.layout.ad_unified_full_screen else R.layout.ad_unified,
                        null
                    ) as  NativeAdView
                populateUnifiedNativeAdView(nativeAd, adlayout, isFromTikTokView)
                // Clears the placeholder and any earlier ad so frameLayout holds only the new ad
                // view.
                frameLayout.removeAllViews()
                frameLayout.addView(adlayout)
            }
            // On a RemoteException, setup still continues and the request is still built.
            try {
                builderDelegate.s0(jm(1, onNativeAdLoaded))
            } catch (e: RemoteException) {
                e0_2.j("Failed to add google native ad listener", e)
            }
            run {
                // Video ads start muted
                val videoOptionsBuilder = l_2(1)
                videoOptionsBuilder.a = true
                val videoOptions = l_2(videoOptionsBuilder)
                try {
                    builderDelegate.b1(sk(4, false, -1, false, 1, ui(videoOptions), false, 0))
                } catch (e: RemoteException) {
                    e0_2.j("Failed to specify native ad options", e)
                }
            }
            // The failure callback only calls super, so the placeholder stays in frameLayout.
            builder.b(object : a6.c_2() {
                override fun onAdFailedToLoad(loadAdError: a6.l_2) {
                    super.onAdFailedToLoad(loadAdError)
                }
            })
            // Built only after the load listener and the options are set on builder.
            val adLoader: a6.e_2 = builder.a()
            val adRequest = fi(f_2(10).G as ei)
            // If sending the request throws, nothing is loaded and the placeholder remains.
            try {
                adLoader.b.z1(c4_2.I(adLoader.a, adRequest))
            } catch (e: RemoteException) {
                e0_2.g("Failed to load ad.", e)
            }
        }
    }
}
