/*
 * Collects top-level extension helpers that the app's screens call directly; with this file name,
 * Java callers see them as static methods of ExtensionKt. They cover Glide image loading with
 * placeholders, resizing and rounded corners, and filling a native ad view. They also build share
 * intents that pass a file through the app's FileProvider authority, and show Dialog-based share,
 * rating, rate-us and update prompts. Ads-consent callbacks store the personalised-ads choice in
 * MyPreferences. Nearly every emptiness check goes through toNonNullString, so null, the literal
 * text "null" and "" are all treated as empty. The only shared mutable state is the top-level
 * builder that showCommonDialog replaces on each call.
 */
@file:JvmName("ExtensionKt")

package com.belladex.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.belladex.R
import com.belladex.data.local.model.SliderList
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.AllFeaturesModel
import com.belladex.data.remote.Resource
import com.belladex.databinding.DialogNewAppBinding
import com.belladex.ui.base.Application
import com.belladex.utils.ConstantsKt.image_path
import com.belladex.utils.ConstantsKt.video_path
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Set by every showCommonDialog call and kept at top level, so it holds the most recent builder
 * and, through it, the Activity that was passed last.
 */
var builder: MaterialAlertDialogBuilder? = null
/**
 * Sets top and bottom padding to the same pixel value and keeps the current left and right
 * padding; for example, value 16 on padding (4, 0, 4, 0) gives (4, 16, 4, 16).
 */
fun View.setPaddingVertical(value: Int) {
    this.setPadding(
        this.paddingLeft,
        value,
        this.paddingRight,
        value
    )
}

/**
 * Mirrors setPaddingVertical: left and right become value, and top and bottom keep their current
 * padding.
 */
fun View.setPaddingHorizontal(value: Int) {
    this.setPadding(
        value,
        this.paddingTop,
        value,
        this.paddingBottom
    )
}

/**
 * An empty URL skips Glide and shows placeholderSrc at once. Otherwise Glide loads the URL with
 * CircleCrop or CenterInside and uses placeholderSrc both while loading and as the error image.
 */
fun ImageView.loadImage(imgUrl: String, placeHolderSrc: Int = R.drawable.placeholder_landscape, isCircularImage: Boolean = false) {
    if(imgUrl.toNonNullString() != ""){
        Glide.with(this.context)
            .load(imgUrl)
            .transform(if(isCircularImage) CircleCrop()  else CenterInside())
            .placeholder(placeHolderSrc)
            .error(placeHolderSrc)
            .into(this)
    }else{
            this.setImageResource(placeHolderSrc)
    }

}

/**
 * For a non-empty URL the request is rounded by radius truncated to whole pixels, so 15.9f gives
 * 15. An empty URL loads the launcher icon at resizeWidth by resizeHeight with the same rounding
 * instead of leaving the view blank.
 */
fun ImageView.loadImage1(imgUrl: String, placeHolderSrc: Int = R.drawable.placeholder_landscape, fitCenter: Int, resizeWidth: Int, resizeHeight: Int, radius: Float = 15f) {
    if(imgUrl.toNonNullString() != ""){
        Glide.with(this.context)
            .load(imgUrl)
            .transform(BitmapTransform(resizeWidth, resizeHeight))
            .placeholder(placeHolderSrc)
            .transform(CenterCrop(), RoundedCorners(radius.toInt()))
            .into(this)
    }else{
        // The fallback path decodes the launcher mipmap through Glide, so it gets the same
        // override size and rounded corners as a real image would.
        Glide.with(this.context)
            .load(R.mipmap.ic_launcher)
            .fitCenter()
            .apply(RequestOptions().override(resizeWidth, resizeHeight))
            .placeholder(placeHolderSrc)
            .transform(CenterInside(), RoundedCorners(radius.toInt()))
            .into(this)
    }
}

/**
 * Only rounds corners, with no resize or crop. An empty URL sets the placeholder directly, the
 * same as loadImage.
 */
fun ImageView.loadImageWithRadius(imgUrl: String, placeHolderSrc: Int = R.drawable.placeholder_landscape, radius: Float = 15f) {
    if(imgUrl.toNonNullString() != ""){
        Glide.with(this.context)
            .load(imgUrl)
            .transform(RoundedCorners(radius.toInt()))
            .placeholder(placeHolderSrc)
            .into(this)
    }else{
            this.setImageResource(placeHolderSrc)
    }

}

/**
 * Unlike the other loaders, this one has no empty-URL branch, so Glide is asked to load whatever
 * string it receives. The result is sized to resizeWidth by resizeHeight and shown CenterInside.
 */
fun ImageView.loadImageWithReSize(imgUrl: String, placeHolderSrc: Int = R.drawable.placeholder_landscape, fitCenter: Int, resizeWidth: Int, resizeHeight: Int, radius: Float = 15f) {
    Glide.with(this.context)
        .load(imgUrl)
        .apply(RequestOptions().override(resizeWidth, resizeHeight))
        .fitCenter()
        .placeholder(placeHolderSrc)
        .transform(CenterInside())
        .into(this)
}

/**
 * Follows the same branches as loadImage1 but ends with CenterInside instead of CenterCrop, so the
 * whole image stays visible inside the rounded frame.
 */
fun ImageView.loadImageWithReSizeCenterCrop(imgUrl: String, placeHolderSrc: Int = R.drawable.placeholder_landscape, faceCenter: Int, resizeWidth: Int, resizeHeight: Int, radius: Float = 15f) {
    if(imgUrl.toNonNullString() != ""){
        Glide.with(this.context)
            .load(imgUrl)
            .transform(BitmapTransform(resizeWidth, resizeHeight))
            .placeholder(placeHolderSrc)
            .transform(CenterInside(), RoundedCorners(radius.toInt()))
            .into(this)
    }else{
        Glide.with(this.context)
            .load(R.mipmap.ic_launcher)
            .fitCenter()
            .apply(RequestOptions().override(resizeWidth, resizeHeight))
            .placeholder(placeHolderSrc)
            .transform(CenterInside(), RoundedCorners(radius.toInt()))
            .into(this)
    }
    // The view's tag is replaced with this fixed string after either branch, which overwrites any
    // tag the caller had set earlier.
    this.tag = "tetsst"

}

/**
 * Takes a Drawable rather than a URL. populateUnifiedNativeAdView uses it to re-render the media
 * image at the size the view was laid out to.
 */
fun ImageView.loadImageWithReSizeCenterCropDrawable(
    imgUrl: Drawable,
    placeHolderSrc: Int = R.drawable.placeholder_landscape,
    resizeWidth: Int,
    resizeHeight: Int,
    radius: Float = 15f
) {
    Glide.with(this.context)
        .load(imgUrl)
        .transform(BitmapTransform(resizeWidth, resizeHeight))
        .placeholder(placeHolderSrc)
        .transform(CenterInside(), RoundedCorners(radius.toInt()))
        .into(this)
}

/**
 * The condition is reversed compared with the other loaders: the empty case comes first and loads
 * the launcher icon. Both branches override the size and round the corners without any crop
 * transform.
 */
fun ImageView.loadImageWithReSizeFitXy(imgUrl: String, placeHolderSrc: Int = R.drawable.placeholder_landscape, faceCenter: Int, resizeWidth: Int, resizeHeight: Int, radius: Float = 15f) {
    if(imgUrl.toNonNullString() == ""){
        Glide.with(this.context)
            .load(R.mipmap.ic_launcher)
            .fitCenter()
            .apply(RequestOptions().override(resizeWidth, resizeHeight))
            .placeholder(placeHolderSrc)
            .transform(RoundedCorners(radius.toInt()))
            .into(this)
    }else{
        Glide.with(this.context)
            .load(imgUrl)
            .apply(RequestOptions().override(resizeWidth, resizeHeight))
            .fitCenter()
            .placeholder(placeHolderSrc)
            .transform(RoundedCorners(radius.toInt()))
            .into(this)
    }

}

/**
 * Every asset view is looked up by id in adView's own layout. Each one is filled when the ad has
 * that asset and hidden when it doesn't, and the ad is registered with setNativeAd only after all
 * views are assigned.
 */
fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
    val adMedia = adView.findViewById<MediaView>(R.id.ad_media)
    // Resizes and rounds the image the media view adds, once it has been laid out.
    adMedia.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        // Only ImageView children are handled; any other child the media view adds is left as it
        // is.
        override fun onChildViewAdded(parent: View, child: View) {
            if (child is ImageView) {
                // Posting defers the work until the child has been measured, so child.width and
                // child.height are its laid-out size rather than zero.
                child.post {
                    // Reloads the child's own current drawable, sized to the child and rounded by
                    // a dimension resource that is converted to pixels and then truncated to an
                    // Int.
                    child.loadImageWithReSizeCenterCropDrawable(
                        child.drawable,
                        resizeWidth = child.width,
                        resizeHeight = child.height,
                        radius = adView.context.resources.getDimension(R.dimen._15mdp)
                    )
                }
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {}
    })
    adView.mediaView = adMedia

    // Set other ad assets.
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    // The lines below use !! and casts on these views, so each id must exist in the ad layout with
    // the matching widget type, or binding throws.
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
    adView.iconView = adView.findViewById(R.id.ad_app_icon)
    adView.priceView = adView.findViewById(R.id.ad_price)
    adView.starRatingView = adView.findViewById(R.id.ad_stars)
    adView.storeView = adView.findViewById(R.id.ad_store)
    adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

    val headlineView = adView.headlineView as TextView
    // A missing headline gives the view null text, which shows as empty.
    headlineView.text = nativeAd.headline

    // Missing body, call to action, price, store, rating and advertiser become INVISIBLE so they
    // keep their space; only a missing icon uses GONE.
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

    // The icon is read once into a local so the null check and the drawable access see the same
    // value.
    val icon: NativeAd.Image? = nativeAd.icon
    if (icon == null) {
        adView.iconView!!.visibility = View.GONE
    } else {
        (adView.iconView as ImageView).setImageDrawable(
            icon.drawable
        )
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
        (adView.starRatingView as RatingBar).rating = nativeAd.starRating?.toFloat() ?: 0f
        adView.starRatingView!!.visibility = View.VISIBLE
    }

    if (nativeAd.advertiser == null) {
        adView.advertiserView!!.visibility = View.INVISIBLE
    } else {
        (adView.advertiserView as TextView).text = nativeAd.advertiser
        adView.advertiserView!!.visibility = View.VISIBLE
    }

    // Registers the ad with the view after every asset view has been assigned and filled.
    adView.setNativeAd(nativeAd)

    // Looks up the ad's media content and video controller.
    val videoController = nativeAd.mediaContent!!.videoController
    if (videoController.hasVideoContent()) {
        videoController.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {})
    }
}

private fun facebookShare(
    fragment: Fragment,
    status_type: String,
    mediaURI: File,
    myPreferences: MyPreferences
) {

    try {
        var typeOfData = "image/*"
        if (status_type == "video") {
            typeOfData = "video/*"
        } else if (status_type == "gif") {
            typeOfData = "image/gif"
        }

        val intentShareMedia = Intent(Intent.ACTION_SEND)
        intentShareMedia.type = typeOfData
        intentShareMedia.setPackage("com.facebook.katana")
        // The authority is the app's package name plus ".provider", so it must match the
        // FileProvider declared in the manifest, and mediaURI must lie under a path that provider
        // allows.
        val data = FileProvider.getUriForFile(fragment.requireActivity(), "${fragment.requireActivity().packageName}.provider", mediaURI)
        intentShareMedia.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intentShareMedia.putExtra(Intent.EXTRA_STREAM, data)
        intentShareMedia.putExtra(Intent.EXTRA_TEXT, fragment.getShareDescriptionWithURL(myPreferences))
        fragment.startActivity(
            Intent.createChooser(
                intentShareMedia,
                fragment.resources.getString(R.string.share_to)
            )
        )
    } catch (ex: Exception) {
        // requireContext throws once the fragment is detached, so a detached fragment returns
        // quietly instead.
        if(fragment.activity == null){
            return
        }
        fragment.requireContext().showToast(ex.message)
    }

}

/**
 * Works the same way as facebookShare, including the MIME mapping, the authority and the error
 * toast, with only the target package changed.
 */
private fun instagramShare(
    fragment: Fragment,
    status_type: String,
    mediaURI: File,
    myPreferences: MyPreferences
) {
    try {
        var typeOfData = "image/*"
        if (status_type=="video") {
            typeOfData = "video/*"
        }else if (status_type == "gif"){
            typeOfData = "image/gif"
        }
        val intentShareMedia = Intent(Intent.ACTION_SEND)
        intentShareMedia.type = typeOfData
        intentShareMedia.setPackage("com.instagram.android")
        val data = FileProvider.getUriForFile(fragment.requireActivity(), "${fragment.requireActivity().packageName}.provider", mediaURI)
        intentShareMedia.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intentShareMedia.putExtra(Intent.EXTRA_STREAM, data)
        intentShareMedia.putExtra(Intent.EXTRA_TEXT, fragment.getShareDescriptionWithURL(myPreferences))
        fragment.startActivity(
            Intent.createChooser(
                intentShareMedia,
                fragment.resources.getString(R.string.share_to)
            )
        )
    } catch (ex: Exception) {
        if(fragment.activity == null){
            return
        }
        fragment.requireContext().showToast(ex.message)
    }

}

/**
 * True when the package manager can give a launch intent for the regular package.
 * shareStatusWhatsapp and shareApplicationLink use it to pick the regular or the business package.
 */
fun Fragment.isAppInstalledRegularWhatsapp(): Boolean {
    val packageManager = requireActivity().packageManager
    val intent = packageManager.getLaunchIntentForPackage("com.whatsapp")
    return intent != null
}

/**
 * Uses the wildcard MIME type and sets no package, so the chooser can offer any app that accepts a
 * send. Unlike facebookShare, exceptions here are not caught.
 */
fun Fragment.shareStatusOnOtherApps(path: File, myPreferences: MyPreferences) {
    val intentShareMedia = Intent(Intent.ACTION_SEND)
    intentShareMedia.type = "*/*"
    val mediaURI = FileProvider.getUriForFile(requireActivity(),
        requireActivity().packageName.toString() + ".provider",
        path)
    intentShareMedia.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intentShareMedia.putExtra(Intent.EXTRA_STREAM, mediaURI)
    intentShareMedia.putExtra(Intent.EXTRA_TEXT, getShareDescriptionWithURL(myPreferences))
    val chooser = Intent.createChooser(intentShareMedia, resources.getString(R.string.share_to))
    startActivity(chooser)
}

/**
 * Sends only text. The read-URI flag has no URI to apply to in this intent.
 */
fun Fragment.shareApplicationLinkOnOtherApps(applicationLink: String) {
    val sendIntent = Intent(Intent.ACTION_SEND)
    sendIntent.type = "text/plain"
    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    sendIntent.putExtra(Intent.EXTRA_TEXT, applicationLink)
    startActivity(Intent.createChooser(sendIntent, resources.getString(R.string.share_to)))
}


/**
 * The shared text is the share string for the selected language, then a blank line, then the store
 * details address for this package. The share buttons don't dismiss the dialog, and only the close
 * icon calls onShareClicked(true) and dismisses it.
 */
fun Fragment.showApplicationDialog(myPreferences: MyPreferences, onShareClicked: (Boolean) -> Unit){
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_share)
    // Touching outside also closes the dialog, and in that case onShareClicked is not called.
    dialog.setCanceledOnTouchOutside(true)
    // A Dialog has a window once it is created, so the !! here expects that to hold.
    val window = dialog.window!!
    val lp: WindowManager.LayoutParams = window.attributes
    val linearWhatsapp = dialog.findViewById(R.id.const_share_whatsapp) as ConstraintLayout
    val linearShare = dialog.findViewById(R.id.const_share) as ConstraintLayout
    val imgClose = dialog.findViewById(R.id.img_close) as ImageView


    var strShare = if (myPreferences.getLanguageHindiSelected()) {
        myPreferences.getStatusShareHn()
    }else{
        myPreferences.getStatusShareEn()
    }
    strShare = "\n" + strShare + "\n\n"
    strShare =  strShare+"https://play.google.com/store/apps/details?id=" +
            requireActivity().packageName
    linearWhatsapp.setOnClickListener {
        shareApplicationLink(strShare)
    }
    linearShare.setOnClickListener {
        shareApplicationLinkOnOtherApps(strShare)
    }

    imgClose.setOnClickListener {
        onShareClicked(true)
        dialog.dismiss()
    }

    window.setGravity(Gravity.CENTER)
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
    lp.gravity = Gravity.CENTER
    // lp is the window's attribute object; writing it back through window.attributes applies the
    // new size and gravity.
    window.attributes = lp

    // Replaces the window's default background with a transparent one, so only the layout's own
    // background is drawn.
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}


/**
 * Offers share targets for the status file: the WhatsApp row appears when either the regular or
 * the business package is installed, the other app rows appear only when their package is
 * installed, and More is always shown. Each row starts its share and then dismisses the dialog.
 * Only the Facebook and Instagram paths catch their own exceptions.
 */
fun Fragment.showShareCustomDialog(statusLists: SliderList, path: File, myPreferences: MyPreferences) {
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_share_custom)
    dialog.setCanceledOnTouchOutside(true)
    val window = dialog.window!!
    val lp: WindowManager.LayoutParams = window.attributes
    val txtCancel = dialog.findViewById(R.id.txtCancel) as TextView
    val llWhatsapp = dialog.findViewById(R.id.llWhatsapp) as LinearLayout
    val llInstagram = dialog.findViewById(R.id.llInstagram) as LinearLayout
    val llFacebook = dialog.findViewById(R.id.llFacebook) as LinearLayout
    val llMore = dialog.findViewById(R.id.llMore) as LinearLayout




    llFacebook.setOnClickListener {
        facebookShare(this, statusLists.status_type.toNonNullString(), path, myPreferences)
        dialog.dismiss()
    }
    llWhatsapp.setOnClickListener {
        shareStatusWhatsapp(path, statusLists.status_type.toNonNullString(), myPreferences)
        dialog.dismiss()
    }
    llInstagram.setOnClickListener {
        instagramShare(this, statusLists.status_type.toNonNullString(), path, myPreferences)
        dialog.dismiss()
    }
    llMore.setOnClickListener {
        shareStatusOnOtherApps(getFilePath(statusLists), myPreferences = myPreferences)
        dialog.dismiss()
    }

    // WhatsApp is hidden only when neither variant has a launch intent; shareStatusWhatsapp then
    // chooses which variant to target.
    if (!isRegularWhatsappAppInstalled() && !isBusinessWhatsappAppInstalled()){
        llWhatsapp.visibility  = View.GONE
    }
    if (!isFacebookAppInstalled()){
        llFacebook.visibility  = View.GONE
    }
    if (!isInstagramAppInstalled()){
        llInstagram.visibility  = View.GONE
    }


    // With gravity set to BOTTOM and width MATCH_PARENT, the dialog sits across the bottom of the
    // screen.
    window.setGravity(Gravity.BOTTOM)
    txtCancel.setOnClickListener {
        dialog.dismiss()
    }
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
    lp.gravity = Gravity.BOTTOM
    window.attributes = lp

    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setOnShowListener {

    }

    dialog.show()
}

/**
 * Shows an update prompt that can't be cancelled by back or outside touch. Download opens appLink,
 * or this app's store page when appLink is empty. Close dismisses the dialog and finishes the
 * calling Activity.
 */
fun Activity.showAppUpdateDialog(appLink: String, title: String? = null, message: String? = null) {
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val binding = DialogNewAppBinding.inflate(layoutInflater)
    dialog.setContentView(binding.root)
    // Not cancelable: the user either updates or closes the app.
    dialog.setCancelable(false)
    val window = dialog.window!!
    val lp: WindowManager.LayoutParams = window.attributes
    // A null, empty or "null" title or message keeps the layout's text.
    if (title.toNonNullString() != "") binding.tvTitle.text = title
    if (message.toNonNullString() != "") binding.tvSubTitle.text = message
    // An empty appLink opens this app's own store page.
    binding.btnDownloadNow.setOnClickListener {
        redirectToPlayStore(appLink)
    }
    binding.btnCloseApp.setOnClickListener {
        dialog.dismiss()
        finish()
    }

    window.setGravity(Gravity.CENTER)
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
    lp.gravity = Gravity.CENTER
    window.attributes = lp
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}

fun Activity.showAppUpdateSnackBar(snackBarView: View) {
    // Stays until dismissed; the action opens this app's store page.
    Snackbar.make(snackBarView, R.string.update_to_latest_version, Snackbar.LENGTH_INDEFINITE)
        .setAction(R.string.update_now) { redirectToPlayStore() }
        .show()
}

/**
 * Low ratings of three stars or fewer reveal the opinion field and set the button to rate_now.
 * Higher ratings open the in-app review flow or the store page. The button then passes the rating,
 * the opinion text, the progress bar and the dialog to onRateUsClicked, and the caller decides
 * when to dismiss.
 */
fun Fragment.showRatingDialog(reviewManager: ReviewManager?, reviewInfo: ReviewInfo?, onRateUsClicked: (Boolean, Float, String, ProgressBar, Dialog) -> Unit) {
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_rating)
    dialog.setCanceledOnTouchOutside(true)
    val window = dialog.window!!
    val lp: WindowManager.LayoutParams = window.attributes
    val tvRateUs = dialog.findViewById<TextView>(R.id.tv_rate_us)
    val txtCancel = dialog.findViewById<TextView>(R.id.category_name_title)
    val ratingBar = dialog.findViewById<RatingBar>(R.id.rating_bar)
    val edOpnion = dialog.findViewById<EditText>(R.id.edt_opinion)
    val progressRating = dialog.findViewById<ProgressBar>(R.id.progressRating)

    tvRateUs.setOnClickListener {
        // A rating of 0 means no star has been chosen yet.
        if (ratingBar.rating<=0){
            requireContext().showToast("Please select rating")
            return@setOnClickListener
        }else{
            val text = tvRateUs.text
            // The label equals the close string only after the store branch set it, and that
            // branch also dismisses the dialog, so this check only matters if the label text
            // matches close some other way.
            if (text.trim() == getString(R.string.close) ){
                dialog.dismiss()

            }else{
                // Exceptions thrown by the caller's callback are printed and swallowed, so the
                // dialog stays open.
                try {
                    onRateUsClicked.invoke(false,ratingBar.rating,edOpnion.text.toString(),progressRating,dialog)
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }
        }


    }

    val name = ArrayList<String>()

    window.setGravity(Gravity.CENTER)
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
    lp.gravity = Gravity.CENTER

    // b is true only for changes made by the user, so setting the rating from code does not start
    // the review or store flow.
    ratingBar.setOnRatingBarChangeListener { _, v, b ->
        if (b) {
            // The threshold is strictly above 3: with half-star steps, 3.5 opens review or the
            // store, and 3.0 stays in the dialog.
            if (v > 3f){
                // The in-app review flow runs only when both objects are present. Its completion
                // is ignored, and the dialog stays open with its label unchanged.
                if (reviewManager != null && reviewInfo != null) {
                    reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
                        .addOnCompleteListener { }
                }else {
                    val appPackageName = requireActivity().packageName
                    try {
                        // The market URI opens the store app; the catch retries with the web store
                        // address when no activity can handle market links.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$appPackageName")
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                            )
                        )
                    }
                    tvRateUs.text = getString(R.string.close)
                    dialog.dismiss()
                }

            }else{
                tvRateUs.text = getString(R.string.rate_now)
                // toInt truncates, so 2.5 stars records "2 Star" and 0.5 records nothing.
                when(v.toInt()){
                    1->{
                        name.add("1 Star")
                    }
                    2->{
                        name.add("2 Star")
                    }
                    3->{
                        name.add("3 Star")
                    }
                }
                edOpnion.visibility = View.VISIBLE
            }
        }
    }

    window.attributes = lp
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}

/**
 * checkForAdsConsent
 * @receiver Activity
 * @param myPreferences MyPreferences
 */
fun Activity.checkForAdsConsent(myPreferences: MyPreferences) {
    // Asks the consent SDK for the status of the configured publisher id, using an empty id when
    // there is no app config. Known statuses are stored directly. An unknown status opens the
    // consent form only when the user may be in the EEA or their location is unknown. A failed
    // update leaves the stored preference unchanged.
    val consentInformation = ConsentInformation.getInstance(this)
    consentInformation.requestConsentInfoUpdate(
        arrayOf(Application.getInstance().appConfigSetting?.publisher_id.toNonNullString()),
        object : ConsentInfoUpdateListener {
            override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                // User's consent status successfully updated.
                when (consentStatus) {
                    ConsentStatus.PERSONALIZED -> myPreferences.setShowPersonalisedAds(true)
                    ConsentStatus.NON_PERSONALIZED -> myPreferences.setShowPersonalisedAds(false)
                    ConsentStatus.UNKNOWN -> {
                        if (ConsentInformation.getInstance(this@checkForAdsConsent.baseContext).isRequestLocationInEeaOrUnknown) {
                            this@checkForAdsConsent.requestAdsConsent(myPreferences)
                        } else {
                            // An unknown status outside the consent region counts as personalized.
                            myPreferences.setShowPersonalisedAds(true)
                        }
                    }
                }

            }

            override fun onFailedToUpdateConsentInfo(errorDescription: String) {
                // User's consent status failed to update.
            }
        })
}

/**
 * requestAdsConsent
 * @receiver Activity
 * @param myPreferences MyPreferences
 */
fun Activity.requestAdsConsent(myPreferences: MyPreferences) {
    // A malformed privacy-link resource is logged and replaced with null, and the form is still
    // built with that null URL.
    var privacyUrl: URL?
    try {
        privacyUrl = URL(resources.getString(R.string.admob_privacy_link))
    } catch (e: MalformedURLException) {
        e.printStackTrace()
        privacyUrl = null
    }

    // consentForm is a captured var, so the listener reads it at callback time rather than at
    // build time.
    var consentForm: ConsentForm? = null
    val form = ConsentForm.Builder(this, privacyUrl)
        .withListener(object : ConsentFormListener() {
            override fun onConsentFormLoaded() {
                // Consent form loaded successfully.
                if (consentForm != null) {
                    // The !! is needed because Kotlin can't smart-cast a local var captured by the
                    // object expression, even right after a null check.
                    consentForm!!.show()
                }

            }

            override fun onConsentFormOpened() {
                // Consent form was displayed.
            }

            // Closing the form with an UNKNOWN status stores false, the same as choosing
            // non-personalised ads.
            override fun onConsentFormClosed(consentStatus: ConsentStatus, userPrefersAdFree: Boolean) {
                when (consentStatus) {
                    ConsentStatus.PERSONALIZED -> myPreferences.setShowPersonalisedAds(true)
                    ConsentStatus.NON_PERSONALIZED -> myPreferences.setShowPersonalisedAds(false)
                    ConsentStatus.UNKNOWN -> myPreferences.setShowPersonalisedAds(false)
                }
            }

            // Load and display errors are ignored, so the stored preference stays as it was.
            override fun onConsentFormError(errorDescription: String) {
                // Consent form error.
            }
        })
        .withPersonalizedAdsOption()
        .withNonPersonalizedAdsOption()
        .build()

    // This must be assigned before form.load(), because the loaded listener only acts when
    // consentForm is non-null.
    consentForm = form
    form.load()
}


fun Fragment.shareStatusWhatsapp(path: File, statusType: String, myPreferences: MyPreferences) {
    val whatsappPackage = if (isAppInstalledRegularWhatsapp()) "com.whatsapp" else "com.whatsapp.w4b"
    val intentShareMedia = Intent(Intent.ACTION_SEND)
    var typeOfData = "image/*"
    if (statusType=="video") {
        typeOfData = "video/*"

    }else if (statusType == "gif"){
        typeOfData = "image/gif"
    }
    intentShareMedia.type = typeOfData
    intentShareMedia.setPackage(whatsappPackage)
    // This uses the application context's package name for the authority, which gives the same
    // ".provider" authority as the other share helpers.
    val mediaURI = FileProvider.getUriForFile(
        requireActivity(),
        requireActivity().applicationContext.packageName.toString() + ".provider",
        path
    )
    intentShareMedia.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intentShareMedia.putExtra(Intent.EXTRA_STREAM, mediaURI)
    intentShareMedia.putExtra(Intent.EXTRA_TEXT, getShareDescriptionWithURL(myPreferences))
    startActivity(
        Intent.createChooser(
            intentShareMedia,
            resources.getString(R.string.share_to)
        )
    )
}


/**
 * showShareCustomDialog uses this together with isRegularWhatsappAppInstalled to decide whether to
 * show the WhatsApp row.
 */
fun Fragment.isBusinessWhatsappAppInstalled() : Boolean{
    val packageManager = requireActivity().packageManager
    val intent = packageManager.getLaunchIntentForPackage("com.whatsapp.w4b")
    return intent != null
}
/**
 * Runs the same check as isAppInstalledRegularWhatsapp on the same package.
 */
fun Fragment.isRegularWhatsappAppInstalled() : Boolean{
    val packageManager = requireActivity().packageManager
    val intent = packageManager.getLaunchIntentForPackage("com.whatsapp")
    return intent != null
}

fun Fragment.isFacebookAppInstalled(): Boolean {
    val packageManager = requireActivity().packageManager
    val intent = packageManager.getLaunchIntentForPackage("com.facebook.katana")
    return intent != null
}

fun Fragment.isInstagramAppInstalled(): Boolean {
    val packageManager = requireActivity().packageManager
    val intent = packageManager.getLaunchIntentForPackage("com.instagram.android")
    return intent != null
}
/**
 * Uses the same launch-intent check as the other install helpers, for another package.
 */
fun Fragment.isFbMessengerAppInstalled(): Boolean {
    val packageManager = requireActivity().packageManager
    val intent = packageManager.getLaunchIntentForPackage("com.facebook.orca")
    return intent != null
}

/**
 * Builds three appended pieces: the rate string in white, a space plus the five-star string in the
 * golden color, and a newline plus the app-name string in white. Each span starts at 0 of its own
 * piece, so after appending, each color covers exactly that piece. The result is never null
 * despite the nullable return type.
 */
fun Fragment.setRatingText(): SpannableStringBuilder? {
    val ssbPositive = SpannableStringBuilder()

    val rate = getString(R.string.rate)
    val stringRate = SpannableString(rate)

    stringRate.setSpan(
        ForegroundColorSpan(Color.WHITE),
        0, rate.length, 0
    )
    ssbPositive.append(stringRate)

    val star5 = " " + getString(R.string._5_star)
    val stringStar5 = SpannableString(star5)

    stringStar5.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.golden)),
        0, star5.length, 0
    )
    ssbPositive.append(stringStar5)

    val restString = "\n" + getString(R.string.for_belladex_app)
    val stringRestString = SpannableString(restString)

    stringRestString.setSpan(
        ForegroundColorSpan(Color.WHITE),
        0, restString.length, 0
    )
    ssbPositive.append(stringRestString)
    return ssbPositive
}

/**
 * The close icon reports true and the rate button reports false, and both then dismiss. A
 * dismissal from touching outside reports nothing.
 */
fun Fragment.showRateUsDialog(onRateUsClicked: (Boolean) -> Unit) {

    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_rate_us)
    dialog.setCanceledOnTouchOutside(true)
    val window = dialog.window!!
    val lp: WindowManager.LayoutParams = window.attributes
    val txtOK = dialog.findViewById(R.id.tv_rate_us) as TextView
    val imgClose = dialog.findViewById(R.id.img_close) as ImageView

    imgClose.setOnClickListener {
        onRateUsClicked(true)
        dialog.dismiss()
    }
    txtOK.setOnClickListener {
        onRateUsClicked(false)
        dialog.dismiss()
    }

    window.setGravity(Gravity.CENTER)
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
    lp.gravity = Gravity.CENTER
    window.attributes = lp

    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.show()
}

/**
 * A null, "null" or empty message shows no toast; any other message is shown for the long
 * duration.
 */
fun Context.showToast(message: String?) {
    if (message.toNonNullString() != "")
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * Builds a non-cancelable Material dialog whose title and message are parsed as compact HTML, each
 * set only when non-empty. Only a positive button is added, labelled positiveButtonText or the ok
 * string when that is empty, so the dialog can be closed only through positiveButtonListener.
 */
fun Activity.showCommonDialog(
    title: String?,
    message: String?,
    positiveButtonText: String? = null,
    positiveButtonListener: () -> Unit,
    negativeButtonListener: () -> Unit,
) {
    builder?.create()?.dismiss()
    // Replaces the shared builder, so any later showCommonDialog call works with this new one.
    builder = MaterialAlertDialogBuilder(this, R.style.DialogTitleTextStyle)
    if (title.toNonNullString() != "") {
        builder!!.setTitle(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT))
    }
    if (message.toNonNullString() != "") {
            builder!!.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT))
    }
    builder!!.setCancelable(false)
    builder!!.setPositiveButton(
        if (positiveButtonText.toNonNullString() == "") resources.getString(R.string.ok) else positiveButtonText,
        DialogInterface.OnClickListener { _, _ -> positiveButtonListener() }
    )

    builder!!.create().show()
}

/**
 * Shows the message with the default ok button and no title, and closing it does nothing else.
 */
fun Activity.showSuspendDialog(message: String?) {
    showCommonDialog(null, message, positiveButtonListener = {}, negativeButtonListener = {})
}

/**
 * Picks video_path for the "video" type, ignoring case, and image_path for every other type. The
 * file name is the title, then "_121", then the id, then "_89181", then the extension: .mp4 for
 * video, .jpg for image or wallpapers, and .gif otherwise. For example, title "Eid", id 7 and type
 * "Image" give image_path/Eid_1217_89181.jpg.
 */
fun Fragment.getFilePath(statusLists: SliderList): File {
    val FILE_PATH = when {
        statusLists.status_type.toNonNullString().equals("video",true) -> {
            video_path
        }
        else->{
            image_path
        }
    }

    // Only absolutePath of this File is used, to join the directory and the file name with the
    // platform separator.
    val mFile =  File(FILE_PATH)
    val filePath: File =
        if (statusLists.status_type.toNonNullString().equals("video",true)) {
            File( "${mFile.absolutePath}${File.separator}${statusLists.status_title.toNonNullString() + "_121" +statusLists.id + "_89181.mp4" }")
        }else if (statusLists.status_type.toNonNullString().equals("image",true) || statusLists.status_type.toNonNullString().equals("wallpapers",true)) {
            File( "${mFile.absolutePath}${File.separator}${statusLists.status_title.toNonNullString() + "_121" +statusLists.id + "_89181.jpg" }")
        }else{
            File( "${mFile.absolutePath}${File.separator}${statusLists.status_title.toNonNullString() + "_121" +statusLists.id + "_89181.gif" }")
        }
    return filePath
}

fun Fragment.findNavControllerSafely(@IdRes id: Int): NavController? {
    // Returns null when the check fails, including when there is no current destination.
    return if (findNavController().currentDestination?.id == id) {
        findNavController()
    } else null
}
/**
 * True only for 0 through size - 1. An empty list rejects every index, and for size 3, index 2 is
 * true and index 3 is false.
 */
fun <T> ArrayList<T>.isInBounds(index: Int) = index >= 0 && index < size

/**
 * Reads the share text for the selected language. When it is empty, the function returns early
 * with that language's built-in fallback text followed by a newline and the store details address
 * for this package. A stored text is returned on its own, without a link.
 */
fun Fragment.getShareDescriptionWithURL(myPreferences: MyPreferences): String {
    val description = if (myPreferences.getLanguageHindiSelected()) {
        if (myPreferences.getStatusShareHn().toNonNullString() == "") {
            return "\u0910\u0938\u0947 \u0914\u0930 \u0907\u0938\u094d\u0932\u093e\u092e\u093f\u0915 \u0938\u094d\u091f\u0947\u091f\u0938 \u0915\u0947 \u0932\u093f\u090f \u0939\u092e\u093e\u0930\u093e \u092f\u0947 \u090f\u092a\u094d\u0932\u0940\u0915\u0947\u0936\u0928 \u0906\u092a \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0940\u091c\u093f\u090f \n  http://play.google.com/store/apps/details?id=" +
                    requireActivity().packageName
        }else{
            myPreferences.getStatusShareHn()
        }
    }else{
        if (myPreferences.getStatusShareEn().toNonNullString() == "") {
            return "Download Islamic Status - Naat, Qawwali, Islamic Quotes and more \n  http://play.google.com/store/apps/details?id=" +
                    requireActivity().packageName
        }else{
            myPreferences.getStatusShareEn()
        }
    }
    return description.toNonNullString()
}

/**
 * Changes only the width in the existing layout params, then requests a layout so it takes effect.
 * The view must already have layout params, or the access throws.
 */
fun View.setWidth(width: Int) {
    layoutParams.width = width
    requestLayout()
}

/**
 * Returns this package's versionName, or "" if the package manager can't find the package.
 */
fun Context.getCurrentAppVersion(): String =
    try {
        val pInfo = this.packageManager.getPackageInfoCompat(this.packageName, 0)
        pInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }

/**
 * Reads the int versionCode field of this app's own package info, fetched with the GET_ACTIVITIES
 * flag.
 */
fun Activity.getCurrentVersionCode(): Int {
    return packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionCode
}

fun View.setBackgroundCompat(drawable: Drawable?) {
    background = drawable
}



/**
 * A thin wrapper whose flags default to 0, so callers can leave them out.
 */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    getPackageInfo(packageName, flags)

fun Activity.getScreenWidthHeight(): Pair<Int, Int> {
    val displayMetrics = DisplayMetrics()
    // From API 30, the real display size is used, including system bars.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    } else {
        windowManager.defaultDisplay.getMetrics(displayMetrics)
    }
    // The Pair is width first; for example, a 1080 by 2400 pixel display gives (1080, 2400).
    val height = displayMetrics.heightPixels
    val width = displayMetrics.widthPixels
    return Pair(width, height)
}

/**
 * Returns the public Downloads directory with a fixed subfolder and a trailing slash, so callers
 * append only a file name.
 */
fun Context.getDownloadPath(): String {
    return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        .toString() + "/IslamicStatus/Videos/"
}

/**
 * Hashes the string's UTF-8 bytes with MD5 and writes each of the 16 bytes as two lowercase hex
 * digits, so the result has 32 characters. Negative bytes format in two digits as well, so -1
 * becomes "ff". The result is null only when MD5 is unavailable.
 */
fun String.generateMd5(): String? {
    try {
        val md = MessageDigest.getInstance("MD5")
        md.update(this.toByteArray())
        val bytes: ByteArray = md.digest()
        val sb = StringBuilder()
        for (i in bytes.indices) {
            sb.append(String.format("%02x", bytes[i]))
        }
        return sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }

    return null
}

/**
 * An empty packageURI opens this app's market page, and any other value is parsed and opened as
 * given. When no activity handles the first intent, the second tries the web store address or the
 * same URI. An exception from that second start is not caught.
 */
fun Activity.redirectToPlayStore(packageURI: String? = null) {
    val applicationPackageName: String = application.packageName
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                if (packageURI.toNonNullString() == "") Uri.parse("market://details?id=" + applicationPackageName) else Uri.parse(packageURI)
            )
        )
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    if (packageURI.toNonNullString() == "") "http://play.google.com/store/apps/details?id=" + applicationPackageName else packageURI
                )
            )
        )
    }
}

/**
 * Only logs the result and never starts an update. A null manager logs just the checking line. An
 * update counts as available only when one exists and the immediate type is allowed.
 */
fun checkUpdate(appManager: AppUpdateManager?) {
    val appUpdateInfo = appManager?.appUpdateInfo
    Log.d("TAG","Checking for updates")
    appUpdateInfo?.let {
        // Logs whether an update is available.
        it.addOnSuccessListener { data ->
            Log.d("TAG", if (data.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && data.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) "Update available" else "No Update available")
        }
    }

}

/**
 * Base64.DEFAULT wraps long output and ends it with a newline, so "hi" encodes to "aGk=" followed
 * by a line break.
 */
fun String?.toBase64(): String {
    return Base64.encode(this?.toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8)
}

/**
 * The literal text "null" is treated the same as a null reference, so both "null" and null give
 * "", and "abc" stays "abc".
 */
fun String?.toNonNullString(): String {
    if (this != null && this != "null") {
        return this
    }
    return ""
}


/**
 * Uses the token of the window this view is attached to; the activity only supplies the input
 * method service.
 */
fun View.hideKeyboard(activity: Activity) {
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.isNetworkAvailable(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // if no network is available networkInfo will be null, otherwise check if we are connected
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}

// The last argument of each entry is its navigation id.
fun Context.prepareMoreList(isAdShow : Boolean = true): ArrayList<AllFeaturesModel> {
    // Entries are added in a fixed order, and their navigation ids skip 5, 6, 8, 11 and 12.
    val list = ArrayList<AllFeaturesModel>()
    list.add(
        AllFeaturesModel(
            getString(R.string.home),
            R.drawable.ic_home,
            1
        )
    )
    list.add(
        AllFeaturesModel(
            getString(R.string.all_category),
            R.drawable.ic_category,
            2
        )
    )
    // Without braces, the condition covers only the next add, so the entry with id 3 is left out
    // when isAdShow is false and every other entry is always added.
    if (isAdShow)
    list.add(
        AllFeaturesModel(
            getString(R.string.makkah_live),
            R.drawable.ic_kaba,
            3
        )
    )
    list.add(
        AllFeaturesModel(
            getString(R.string.status),
            R.drawable.ic_status,
            4
        )
    )

    list.add(
        AllFeaturesModel(
            getString(R.string.islamic_apps),
            R.drawable.ic_download_back,
            7
        )
    )
    list.add(
        AllFeaturesModel(
            getString(R.string.trending),
            R.drawable.ic_trending,
            9
        )
    )
    list.add(
        AllFeaturesModel(
            getString(R.string.dhimr),
            R.drawable.ic_tasbeeh,
            10
        )
    )


    list.add(
        AllFeaturesModel(
            getString(R.string.setting),
            R.drawable.ic_setting,
            13
        )
    )
    list.add(
        AllFeaturesModel(
            getString(R.string.contact_us),
            R.drawable.ic_contact_us,
            14
        )
    )
    list.add(
        AllFeaturesModel(
            getString(R.string.privacy_policy),
            R.drawable.ic_privacy_policy_,
            15
        )
    )
    return list
}

/**
 * Sends the text to the regular WhatsApp package when it can be launched and otherwise to the
 * business package, wrapped in a chooser like the other share helpers.
 */
fun Fragment.shareApplicationLink(applicationLink: String) {
    val intentShareMedia = Intent(Intent.ACTION_SEND)
    intentShareMedia.type = "text/plain"
    val whatsappPackage = if (isAppInstalledRegularWhatsapp()) "com.whatsapp" else "com.whatsapp.w4b"
    intentShareMedia.setPackage(whatsappPackage)
    intentShareMedia.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intentShareMedia.putExtra(Intent.EXTRA_TEXT, applicationLink)
    startActivity(
        Intent.createChooser(
            intentShareMedia,
            resources.getString(R.string.share_to)
        )
    )
}

fun Context.handleApiError(resource: Resource<*>) {
    // A failed request shows its message.
    showToast(resource.message)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Shows the message of a failed request. */
fun Context.error(resource: Resource<*>) {
    showToast(resource.message)
}
