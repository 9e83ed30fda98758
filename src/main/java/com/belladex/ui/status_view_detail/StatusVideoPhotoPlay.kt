/*
 * Shows one status item per pager page: a native ad, an image-like item (image, GIF, quote or
 * wallpapers) or a video played through ExoPlayer over a cache. The item comes from the
 * "KEY_STORY_DATA" argument into statusLists; initPhotoVideoView and initView then choose the
 * layout, and the view model's download record arrives in setupObserver as downloadStatus. Each
 * action button stores its name, asks for storage or media permission, then goes through loadAds
 * and onAdsClicked. Those either reuse the downloaded file or open the download dialog, which
 * starts DownloadStatusService. Progress returns through onVideoProgressUpdate, which finishes the
 * pending action at 100%.
 */
package com.belladex.ui.status_view_detail

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.belladex.BR
import com.belladex.R
import com.belladex.data.DownloadStatus
import com.belladex.data.local.model.SliderList
import com.belladex.data.local.my_preferences.MyPreferences
import com.belladex.data.remote.Resource
import com.belladex.data.remote.Status
import com.belladex.databinding.FragmentStatusVideoPhotoPlayBinding
import com.belladex.service.DownloadStatusService
import com.belladex.ui.ads_view_holder.AdmobNativeHolder
import com.belladex.ui.base.Application
import com.belladex.ui.base.MainActivity
import com.belladex.utils.CategoryNameSelectedListener
import com.belladex.utils.ConstantsKt.IS_FROM_TIKTOK_SCREEN
import com.belladex.utils.InterstitialAdUtils
import com.belladex.utils.getFilePath
import com.belladex.utils.getScreenWidthHeight
import com.belladex.utils.loadImageWithReSize
import com.belladex.utils.loadImageWithReSizeCenterCrop
import com.belladex.utils.shareStatusWhatsapp
import com.belladex.utils.showShareCustomDialog
import com.belladex.utils.showToast
import com.belladex.utils.toNonNullString
import java.io.IOException
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.sqrt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Page fragment for one status item. It implements the navigator callbacks for the layout's
 * buttons and receives download progress from DownloadStatusService while it is the registered
 * listener.
 */
class StatusVideoPhotoPlay :
    Hilt_StatusVideoPhotoPlay<FragmentStatusVideoPhotoPlayBinding, StatusViewDetailViewModel>(),
    StatusViewDetailNavigator,
    DownloadStatusService.OnVideoProgressUpdateListener {

    /**
     * Holds the tool tip flags, the Admob and login flags, and the preferences passed on to the
     * share helpers.
     */
    @Inject
    lateinit var myPreferences: MyPreferences
    /**
     * This field and the other dialog view fields below are reassigned by each
     * showDownloadAndShareDialog call, so onVideoProgressUpdate always writes into the most
     * recently built dialog.
     */
    var cancelDownload: TextView? = null
    /**
     * Set only by newInstance; on a page the system recreated it is null, and every call on it is
     * skipped through the safe call.
     */
    var categoryNameSelectedListener: CategoryNameSelectedListener? = null
    /**
     * Screen height in pixels, taken in initView; zero until then, so loadImage and the layout
     * code must run after initView.
     */
    private var columnHeight = 0
    private var columnWidth = 0
    /**
     * The current download dialog. onVideoProgressUpdate does nothing while this is null.
     */
    var dialog: Dialog? = null
    /**
     * Last download record from setupObserver, or null when none exists. A STATUS_SUCCESSFUL value
     * makes the actions reuse the saved file instead of downloading again.
     */
    private var downloadStatus: DownloadStatus? = null
    private var file_path: String? = null
    /**
     * Registered by loadPermissionRequest from setupUI. Launching it before that throws, because a
     * lateinit property is read before assignment.
     */
    lateinit var galleryPermissionRequest: ActivityResultLauncher<Array<String>>
    var groupCancelDownload: Group? = null
    var groupDownloadRunning: Group? = null
    /**
     * When null, loadAds skips the interstitial and runs onAdsClicked at once.
     */
    var interstitialAdUtils: InterstitialAdUtils? = null
    /**
     * Guards onDownloadClicked so that taps within two seconds of an accepted one are ignored.
     */
    var isClickDownloadButton = false
    /**
     * Set by a play or pause tap so that the next STATE_READY shows the play icon once; that
     * handler then clears it.
     */
    private var isClickOnPlayPauseButton = false
    /**
     * Set before an interstitial is shown, so that the onResume that follows when the ad closes
     * does not rebuild the page.
     */
    var isFromAds = false
    private var isFullScreen = false
    private var isView = true
    private var isVideoDownloaded = false
    /**
     * Owned by this page and released in playerStop; MainActivity only gets a reference to the
     * same player.
     */
    private var player: ExoPlayer? = null
    private var position = 0
    var progressbar: ProgressBar? = null
    /**
     * The item being shown. It is filled from the arguments in initPhotoVideoView or from
     * statusListsTempForLocal in onResume, and most methods read it with !!.
     */
    private var statusLists: SliderList? = null
    var statusListsTempForLocal: SliderList? = null
    var txtPreparingDownloading: TextView? = null
    var txtPreparingOfDownloading: TextView? = null
    var txtTitle: TextView? = null
    /**
     * Paging is turned off while a tool tip is visible and turned back on when the tool tip is
     * dismissed.
     */
    var viewPagerStory: ViewPager2? = null
    /**
     * Fragment-scoped view model. It keeps a copy of strWhichButtonClicked and the interstitial
     * helper.
     */
    private val statusViewDetailViewModel: StatusViewDetailViewModel by viewModels()
    /**
     * The action that onAdsClicked and onVideoProgressUpdate carry out: "wallpapers", "Share",
     * "download", "share_whatsapp" or "NativeAd".
     */
    var strWhichButtonClicked = ""
    /**
     * Set by each button handler before the permission request; the permission callback hands it
     * to loadAds.
     */
    var currentClickedName = ""

    /**
     * Passed to interstitialAdUtils and called back after the ad. It stores the action both here
     * and in the view model, because loadAds reads the view model's copy when no interstitial
     * helper exists.
     */
    private val actionClickIntAd: ActionClickIntAd = object : ActionClickIntAd {
        override fun actionClickAfterIntAd(action: String?, position: Int?) {
            strWhichButtonClicked = action.toNonNullString()
            statusViewDetailViewModel.strWhichButtonClicked = strWhichButtonClicked
            onAdsClicked()
        }
    }

    /**
     * Registers this page for download progress, reads the item and pauses the activity's current
     * player. It then shows either a native ad or the content. For content it also requests the
     * saved download record, whose result setupObserver handles.
     */
    private fun initPhotoVideoView() {
        DownloadStatusService.setOnProgressChangedListener(this)
        arguments?.let {
            statusLists = it.getParcelable("KEY_STORY_DATA")
            categoryNameSelectedListener?.onCategoryNameSelected(statusLists?.category_name.toNonNullString())
            // Another page's player is only paused: this page's field keeps its own player, the
            // one onDestroy releases.
            (requireActivity() as MainActivity).player?.playWhenReady = false
        }

        // An ad page hides the back arrow and the title. The host listener receives the fixed text
        // "hide_back_bar_in_ads_view" and hides its own bar.
        if (statusLists?.status_type.equals("NativeAd", true)) {
            viewDataBinding!!.imgBack.visibility = View.GONE
            viewDataBinding!!.txtTitleStatus.visibility = View.GONE
            categoryNameSelectedListener?.onCategoryNameSelected("hide_back_bar_in_ads_view")
            loadAds("NativeAd")
        } else {
            // Reset so that the first STATE_READY of a fresh start hides the play icon.
            isClickOnPlayPauseButton = false
            viewDataBinding!!.imgBack.visibility = View.VISIBLE
            viewDataBinding!!.txtTitleStatus.visibility = View.VISIBLE
            categoryNameSelectedListener?.onCategoryNameSelected("show_back_bar_in_ads_view")
            initView()
            if (statusLists != null) {
                // Its result arrives later in setupObserver, which fills downloadStatus and the
                // download indicator.
                statusViewDetailViewModel.executeDownloadStatusByIdApiCal(
                    statusLists!!.id.toNonNullString()
                )
            }
        }
    }

    /**
     * Sizes the views from the screen, fills the avatar and the caption, then chooses the image
     * path or the video path by status_type. A type that matches none of the named types is
     * handled as a video.
     */
    private fun initView() {
        // The pair's first value is used as the width and the second as the height.
        columnWidth = requireActivity().getScreenWidthHeight().first.toInt()
        columnHeight = requireActivity().getScreenWidthHeight().second.toInt()

        // A 50mdp square avatar. The third argument uses the same ceil(sqrt(w*h)) rule as
        // loadImage; for a square it equals the side, so 150 px gives sqrt(22500) = 150.
        viewDataBinding!!.imgCategoryAvatar.loadImageWithReSizeCenterCrop(
            statusLists!!.category_image.toNonNullString(),
            0,
            ceil(
                sqrt(
                    (
                        resources.getDimension(R.dimen._50mdp)
                            .toInt() * resources.getDimension(R.dimen._50mdp).toInt()
                        ).toDouble(),
                ),
            ).toInt(),
            resources.getDimension(R.dimen._50mdp)
                .toInt(),
            resources.getDimension(R.dimen._50mdp)
                .toInt(),
            resources.getDimension(R.dimen._15mdp),
        )
        // Two-line caption: the category name above the status title.
        viewDataBinding!!.categoryNameTitle.text = statusLists!!.category_name.toNonNullString() +
            "\n" + statusLists!!.status_title.toNonNullString()

        // The reverse of loadAds: the ad container is hidden and the play area is shown.
        viewDataBinding!!.llAdmobNative.visibility = View.GONE
        viewDataBinding!!.constPlayArea.visibility = View.VISIBLE

        when {
            statusLists?.status_type.equals("image", true) || statusLists?.status_type.equals("GIF", true) || statusLists?.status_type.equals("quote", true) || statusLists?.status_type.equals("wallpapers", true) -> {
                // The set-as-wallpaper button is shown only for the "wallpapers" type.
                if (statusLists?.status_type.equals("wallpapers", true)) {
                    viewDataBinding!!.imageViewOptionWallpapers.visibility = View.VISIBLE
                }
                viewDataBinding!!.imageViewScd.visibility = View.GONE
                viewDataBinding!!.playerView.visibility = View.GONE
                viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.GONE
                // While the photo tool tip is unseen, paging stops and the tip is shown. A touch
                // on the root or the two-second timer dismisses it, whichever comes first.
                if (!myPreferences.isPhotoToolTipRemainning) {
                    viewPagerStory?.isUserInputEnabled = false
                    viewDataBinding!!.constToolTip.visibility = View.VISIBLE
                    // Dismiss the photo tool tip on its own after two seconds, unless the page is
                    // destroyed first
                    lifecycleScope.launch {
                        delay(2000)
                        // Checked again because a touch may already have dismissed the tip and set
                        // the flag; without this check the image would load a second time.
                        if (!myPreferences.isPhotoToolTipRemainning) {
                            updateViewAndLoadImage()
                        }
                    }
                } else {
                    loadImage()
                }
            }
            statusLists?.status_type.equals("NativeAd", true) -> {
                loadAds("NativeAd")
            }
            else -> {
                // Portrait videos fill the screen. Other layouts get full width and half height,
                // centered: 1080x2340 gives 1080x1170.
                if (statusLists!!.status_layout.toNonNullString().equals("Portrait", true)) {
                    viewDataBinding!!.imageViewScd.layoutParams =
                        RelativeLayout.LayoutParams(
                            columnWidth,
                            columnHeight,
                        )
                    viewDataBinding!!.playerView.layoutParams =
                        RelativeLayout.LayoutParams(
                            columnWidth,
                            columnHeight,
                        )
                } else {
                    val params = RelativeLayout.LayoutParams(
                        columnWidth,
                        columnHeight / 2,
                    )
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    viewDataBinding!!.imageViewScd.layoutParams = params
                    viewDataBinding!!.playerView.layoutParams = params
                }

                // Works like the photo tool tip, with the spinner hidden until playback starts.
                if (!myPreferences.isVideoToolTipRemainning) {
                    viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.GONE
                    viewDataBinding!!.constToolTip.visibility = View.VISIBLE
                    viewPagerStory?.isUserInputEnabled = false
                    // Dismiss the video tool tip on its own after two seconds, unless the page is
                    // destroyed first
                    lifecycleScope.launch {
                        delay(2000)
                        // Skipped if a touch already started the video, so that no second player
                        // is built.
                        if (!myPreferences.isVideoToolTipRemainning) {
                            updateViewAndPlayVideo()
                        }
                    }
                } else {
                    playVideo()
                    myPreferences.isVideoToolTipRemainning = true
                }
            }
        }
    }

    /**
     * "NativeAd" swaps the play area for the native ad container. Any other type is an action
     * name: it goes through the interstitial when a helper exists and continues in
     * actionClickIntAd, or else runs onAdsClicked directly.
     */
    private fun loadAds(type: String) {
        if (type.equals("NativeAd", true)) {
            viewDataBinding!!.llAdmobNative.visibility = View.VISIBLE
            viewDataBinding!!.constPlayArea.visibility = View.GONE

            // With Admob disabled the ad container is shown but nothing is loaded into it.
            if (myPreferences.isAdmobEnabled) {
                // Reuses the native ad the activity has preloaded, if any; otherwise the container
                // is given to AdmobNativeHolder.
                if ((requireActivity() as MainActivity).nativeAd != null) {
                    (requireActivity() as MainActivity).loadAdsIfPreloaded(
                        viewDataBinding!!.llAdmobNative,
                        true,
                    )
                } else {
                    AdmobNativeHolder(
                        viewDataBinding!!.llAdmobNative,
                        true,
                    )
                }
            }
        } else {
            if (interstitialAdUtils == null) {
                // Reads the action from the view model's copy rather than from the type argument.
                strWhichButtonClicked =
                    statusViewDetailViewModel.strWhichButtonClicked.toNonNullString()
                onAdsClicked()
            } else {
                // Set before the ad shows, so the onResume after it closes leaves the page as it
                // is.
                isFromAds = true
                interstitialAdUtils?.onItemActionClick(
                    requireContext(),
                    requireActivity(),
                    type,
                    0,
                    myPreferences,
                    actionClickIntAd,
                )
            }
        }
    }

    /**
     * Shows the big thumbnail for image-like items. A "quote" gets no image, and an empty
     * status_thumbnail_b leaves the image view unchanged.
     */
    private fun loadImage() {
        if (!statusLists?.status_type.equals("quote", true)) {
            if (!statusLists!!.status_layout.toNonNullString().equals("Portrait", true)) {
                // Worked size: a 1080x2340 screen gives halfHeight 1170, and the size argument
                // ceil(sqrt(1080*1170)) = ceil(1124.1) = 1125.
                val halfHeight = columnHeight / 2
                val params = RelativeLayout.LayoutParams(
                    columnWidth,
                    halfHeight,
                )
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                viewDataBinding!!.imageViewScd.layoutParams = params
                viewDataBinding!!.playerView.layoutParams = params

                if (statusLists!!.status_thumbnail_b.toNonNullString() != "") {
                    viewDataBinding!!.imageViewScd.visibility = View.VISIBLE
                    viewDataBinding!!.imageViewScd.loadImageWithReSize(
                        statusLists!!.status_thumbnail_b.toNonNullString(),
                        0,
                        ceil(sqrt((columnWidth * halfHeight).toDouble())).toInt(),
                        columnWidth,
                        halfHeight,
                        resources.getDimension(R.dimen._16mdp),
                    )
                }
            } else {
                // Only the image view is resized here; the player view keeps its current
                // parameters. A 1080x2340 screen gives ceil(sqrt(2527200)) = 1590 as the size
                // argument.
                viewDataBinding!!.imageViewScd.layoutParams =
                    RelativeLayout.LayoutParams(
                        columnWidth,
                        columnHeight,
                    )
                if (statusLists!!.status_thumbnail_b.toNonNullString() != "") {
                    viewDataBinding!!.imageViewScd.visibility = View.VISIBLE
                    viewDataBinding!!.imageViewScd.loadImageWithReSize(
                        statusLists!!.status_thumbnail_b.toNonNullString(),
                        0,
                        ceil(sqrt((columnWidth * columnHeight).toDouble())).toInt(),
                        columnWidth,
                        columnHeight,
                        requireContext().resources.getDimension(R.dimen._16mdp),
                    )
                }
            }
        }
    }

    /**
     * registerForActivityResult must run before the fragment is started, which is why setupUI
     * calls this. The callback checks the permissions that requestGalleryPermission asked for, and
     * a key missing from the result counts as denied.
     */
    private fun loadPermissionRequest() {
        galleryPermissionRequest = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val readMediaImagesPermission =
                    permissions.getOrDefault(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        false,
                    )
                val readMediaVideoPermission =
                    permissions.getOrDefault(
                        Manifest.permission.READ_MEDIA_VIDEO,
                        false,
                    )

                // On API 33 and up both media permissions are required.
                if (readMediaImagesPermission && readMediaVideoPermission) {
                    viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.VISIBLE
                    // A download tap on an item that is already saved offers deletion instead.
                    // Every other case passes the action name to loadAds.
                    if (currentClickedName == "download" && downloadStatus != null && downloadStatus!!.downloadStatus != null && downloadStatus!!.downloadStatus!! == DownloadManager.STATUS_SUCCESSFUL
                    ) {
                        showDownloadAndShareDialog(
                            true,
                            "Delete Download",
                        )
                    } else {
                        loadAds(currentClickedName)
                    }
                } else {
                    requireContext().showToast("Permission denied")
                }
            } else {
                val writeExternalStoragePermission =
                    permissions.getOrDefault(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        false,
                    )
                val readExternalStoragePermission =
                    permissions.getOrDefault(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        false,
                    )

                // Below API 33 the legacy storage pair is checked instead of the media
                // permissions, matching what requestGalleryPermission asks for. The manifest
                // declares write access up to API 29 only, so from API 30 on the read one alone counts.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || writeExternalStoragePermission) && readExternalStoragePermission) {
                    viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.VISIBLE
                    if (currentClickedName == "download" && downloadStatus != null && downloadStatus!!.downloadStatus != null && downloadStatus!!.downloadStatus!! == DownloadManager.STATUS_SUCCESSFUL
                    ) {
                        showDownloadAndShareDialog(
                            true,
                            "Delete Download",
                        )
                    } else {
                        loadAds(currentClickedName)
                    }
                } else {
                    requireContext().showToast("Permission denied")
                }
            }
        }
    }

    /**
     * Hides the spinner that the button handlers showed, then acts on strWhichButtonClicked. A
     * Share, WhatsApp or wallpaper action on an item whose download succeeded uses the saved file.
     * Every other file action opens the download dialog, whose show starts the service. For
     * example, Share on a RUNNING record opens the dialog.
     */
    private fun onAdsClicked() {
        viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.GONE
        when {
            strWhichButtonClicked == "wallpapers" || strWhichButtonClicked == "Share" || strWhichButtonClicked == "download" || strWhichButtonClicked == "share_whatsapp" -> {
                if (downloadStatus != null && downloadStatus!!.downloadStatus != null && downloadStatus!!.downloadStatus!! == DownloadManager.STATUS_SUCCESSFUL &&
                    (
                            strWhichButtonClicked == "wallpapers" || strWhichButtonClicked == "Share" ||
                                strWhichButtonClicked == "share_whatsapp"
                            )
                ) {
                    when (strWhichButtonClicked) {
                        "wallpapers" -> showWallpapersMoreDialog()
                        "Share" -> showShareCustomDialog(
                            statusLists!!,
                            getFilePath(statusLists!!),
                            myPreferences,
                        )
                        "share_whatsapp" -> {
                            shareStatusWhatsapp(
                                getFilePath(statusLists!!),
                                statusLists!!.status_type.toNonNullString(),
                                myPreferences,
                            )
                        }
                    }
                } else {
                    showDownloadAndShareDialog(
                        isCall = true,
                    )
                }
            }
            // Reports that the ad flow is over, so the host can dismiss the ad or scroll.
            strWhichButtonClicked == "NativeAd" -> {
                categoryNameSelectedListener?.onAdsDismissOrScrollStatus()
            }
        }
    }

    /**
     * Builds a new player for the item, connects it to the view and starts playback. The listener
     * at the end loops the video and updates the play icon when it is ready.
     */
    private fun playVideo() {
        viewDataBinding!!.imageViewPlayScd.visibility = View.GONE
        viewDataBinding!!.playerView.visibility = View.VISIBLE
        viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.VISIBLE

        // Buffer durations: 3 s minimum, 8 s maximum, 1.5 s to start and 0.5 s after a rebuffer
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(3000, 8000, 1500, 500)
            .build()

        // The new player is also stored on MainActivity. Any page whose initPhotoVideoView reads
        // MainActivity.player then pauses it before setting up its own. This page's earlier
        // player, if any, is released first.
        playerStop()
        player = ExoPlayer.Builder(requireContext()).setLoadControl(loadControl).build()

        (requireActivity() as MainActivity).player = player

        viewDataBinding!!.playerView.setPlayer(player)

        val uri: Uri
        // A local file path when isVideoDownloaded is true, otherwise the item's remote video_url.
        if (isVideoDownloaded) {
            uri = Uri.parse(file_path)
        } else {
            uri = Uri.parse(statusLists!!.video_url)
        }
        // Bytes go through Application.simpleCache, with DefaultDataSource behind it for content
        // and network URIs, so a repeated view can be served from the cache.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(Application.simpleCache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(requireContext()))
        // Failed loads are retried at least twice, and loading is checked again after each 1048576
        // bytes (1 MiB).
        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory, DefaultExtractorsFactory())
            .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(2))
            .setContinueLoadingCheckIntervalBytes(1048576)
            .createMediaSource(MediaItem.fromUri(uri))

        player!!.setMediaSource(mediaSource)
        player!!.prepare()
        // Playback starts once enough is buffered, as set by the load control above.
        player!!.playWhenReady = true
        if (isView) {
            isView = false
            if (myPreferences.isLogin) {
                if (myPreferences.profileId != statusLists?.user_id) {
                }
            }
        }
        // Of these callbacks only onPlayerStateChanged acts. ENDED loops the video, and READY
        // marks the item loaded and sets the overlay.
        player!!.addListener(
            object : Player.Listener {
                override fun onPositionDiscontinuity(reason: Int) {
                }

                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                }

                override fun onLoadingChanged(isLoading: Boolean) {
                }

                override fun onPlaybackSuppressionReasonChanged(reason: Int) {
                }

                override fun onPlayerError(error: PlaybackException) {
                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_ENDED -> {
                            restartVideo(true)
                        }
                        Player.STATE_READY -> {

                            // onResume checks this flag and restarts the existing video instead of
                            // rebuilding the page.
                            statusLists!!.isLoadVideo = true

                            // After a play or pause tap, the first READY shows the icon and clears
                            // the flag; any other READY hides the icon.
                            if (isClickOnPlayPauseButton) {
                                viewDataBinding!!.imageViewPlayScd.visibility = View.VISIBLE
                                isClickOnPlayPauseButton = !isClickOnPlayPauseButton
                            } else {
                                viewDataBinding!!.imageViewPlayScd.visibility = View.GONE
                            }

                            // The pause icon while playing, the play icon otherwise.
                            viewDataBinding!!.imageViewPlayScd.setImageResource(
                                if (player != null && player!!.isPlaying) R.drawable.ic_pause_video else R.drawable.ic_play,
                            )
                            viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.GONE
                        }
                    }
                }

                override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                }

                override fun onTracksChanged(tracks: Tracks) {
                }

                override fun onRepeatModeChanged(repeatMode: Int) {
                }

                override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                }
            },
        )
    }

    /**
     * Pauses, stops and releases this page's player. Called before a new player is built and from
     * onDestroy.
     */
    private fun playerStop() {
        player?.let { exoPlayer ->
            exoPlayer.playWhenReady = false
            exoPlayer.stop()
            exoPlayer.release()
        }
    }

    /**
     * Pausing keeps the position and the buffer, so restartVideo(false) can resume from the same
     * point.
     */
    private fun pauseVideo() {
        if (player != null) {
            player!!.playWhenReady = false
        }
    }

    /**
     * Asks for the media pair on API 33 and up and the legacy storage pair below it. The answer
     * arrives in the callback set up by loadPermissionRequest.
     */
    private fun requestGalleryPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            galleryPermissionRequest.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                ),
            )
        } else {
            galleryPermissionRequest.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ),
            )
        }
    }

    /**
     * For a "video" item with no player yet, it plays only once the video tool tip is done. With a
     * player it shows the pause icon, seeks to the default position when fromStart is true, and
     * resumes. Non-video items hide the player controls. STATE_ENDED passes true and onResume
     * passes false.
     */
    private fun restartVideo(fromStart: Boolean) {
        if (statusLists != null) {
            if (statusLists!!.status_type.toNonNullString().equals("video", true)) {
                if (player == null) {
                    if (myPreferences.isVideoToolTipRemainning && statusLists != null) {
                        playVideo()
                    }
                } else {
                    viewDataBinding!!.imageViewPlayScd.setImageResource(R.drawable.ic_pause_video)
                    if (fromStart) {
                        // Seek the current item back to its default position
                        player?.let {
                            it.seekTo(it.currentMediaItemIndex, C.TIME_UNSET)
                        }
                    }
                    player?.playWhenReady = true
                }
            } else {
                viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.GONE
                viewDataBinding!!.imageViewPlayScd.visibility = View.GONE
                viewDataBinding!!.playerView.visibility = View.GONE
            }
        }
    }

    /**
     * Decodes the saved file into a bitmap, with MediaStore before API 28 and ImageDecoder from
     * API 28 on. It sets the bitmap with a null crop hint, so the whole image is used. Any
     * exception shows a toast and closes the dialog.
     */
    private fun setWallpapersLockHome(isLock: Boolean, isHome: Boolean, dialog: Dialog) {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        val contentResolver: ContentResolver = requireContext().contentResolver
        try {
            val uri = Uri.fromFile(getFilePath(statusLists!!))
            var bitmap: Bitmap
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
            } else {
                val source = ImageDecoder.createSource(contentResolver, uri)
                bitmap = ImageDecoder.decodeBitmap(source)
            }
            // Setting both targets takes two calls, one with FLAG_SYSTEM and one with FLAG_LOCK.
            // Every case where isHome is false ends in the lock-only branch.
            if (isLock && isHome) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                requireContext().showToast("Wallpapers set successfully on home and lock screen")
            } else if (isHome) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                requireContext().showToast("Wallpapers set successfully on home screen")
            } else {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                requireContext().showToast("Wallpapers set successfully on lock screen")
            }
            dialog.dismiss()
        } catch (e2: Exception) {
            try {
                requireContext().showToast("Error while setting wallpapers, Please try after sometimes")
                e2.printStackTrace()
                dialog.dismiss()
            } catch (e: IOException) {
                requireContext().showToast("Error while setting wallpapers, Please try after sometimes")
                e.printStackTrace()
                dialog.dismiss()
            }
        }
    }

    /**
     * Builds the download dialog, stores it and its progress views in the fields, and wires its
     * buttons. Delete mode opens on the confirmation panel. With isCall true the download service
     * starts when the dialog is shown. The default title is R.string.downloading.
     */
    fun Fragment.showDownloadAndShareDialog(
        delete: Boolean = false,
        title: String = getString(R.string.downloading),
        isCall: Boolean = false,
    ) {
        // Each call replaces the field, so progress updates go only to the newest dialog.
        dialog = Dialog(requireContext())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_download_share)
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window!!
        val layoutParams = window.attributes
        val txtYes = dialog!!.findViewById<TextView>(R.id.txtCancelYes)
        val txtGoBack1 = dialog!!.findViewById<TextView>(R.id.txtGoBack1)
        val txtGoBack = dialog!!.findViewById<TextView>(R.id.txtGoBack)
        val txtSureWantToCancel = dialog!!.findViewById<TextView>(R.id.txtSureWantToCancel)
        val img_close = dialog!!.findViewById<ImageView>(R.id.img_close)

        txtTitle = dialog!!.findViewById(R.id.txtTitle)
        cancelDownload = dialog!!.findViewById(R.id.cancelDownload)
        txtPreparingOfDownloading = dialog!!.findViewById(R.id.txtPreparingDownloadingProgress)
        txtPreparingDownloading = dialog!!.findViewById(R.id.txtPreparingDownloading)
        groupCancelDownload = dialog!!.findViewById(R.id.groupCancelDownload)
        groupDownloadRunning = dialog!!.findViewById(R.id.groupDownloadRunning)
        progressbar = dialog!!.findViewById(R.id.progressbar)

        // Delete mode shows the confirmation panel at once instead of the progress panel.
        if (delete) {
            txtSureWantToCancel!!.text = "Are You Sure to Delete the Download ?"
            txtYes!!.text = "Yes Delete"
            groupDownloadRunning!!.visibility = View.GONE
            groupCancelDownload!!.visibility = View.VISIBLE
        }

        txtTitle!!.text = title
        window.setGravity(Gravity.CENTER)
        img_close!!.setOnClickListener {
            dialog!!.dismiss()
        }
        // Switches to the confirmation panel; onVideoProgressUpdate stops writing progress while
        // that panel is visible.
        cancelDownload!!.setOnClickListener {
            txtTitle!!.text = "Cancel Download"
            groupDownloadRunning!!.visibility = View.GONE
            groupCancelDownload!!.visibility = View.VISIBLE
        }
        // Delete mode removes the record and file, and the dialog closes after 2 s. Otherwise the
        // running download service is stopped and its record deleted, which cancels the download.
        txtYes!!.setOnClickListener {
            if (delete) {
                statusViewDetailViewModel.deleteStatusById(statusLists!!.id.toNonNullString())
                getFilePath(statusLists!!).delete()
                viewAfterDelete()
                txtPreparingDownloading!!.text = "Download deleted successfully."
                txtSureWantToCancel!!.text = "Download deleted successfully."
                txtYes.visibility = View.GONE
                txtGoBack.visibility = View.GONE
                txtGoBack1.visibility = View.VISIBLE
                lifecycleScope.launch {
                    delay(2000)
                    dialog?.dismiss()
                }
            } else {
                val intent =
                    Intent(requireContext(), DownloadStatusService::class.java)
                requireContext().stopService(intent)
                statusViewDetailViewModel.deleteStatusById(statusLists!!.id.toNonNullString())
                viewAfterDelete()
                dialog!!.dismiss()
            }
        }
        txtGoBack!!.setOnClickListener {
            dialog!!.dismiss()
        }

        // Full width and wrapped height, centered. The transparent window background lets the
        // layout's own background show.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The service starts only after the dialog is shown and its views are stored in the
        // fields, so the first progress update finds them.
        dialog!!.setOnShowListener {
            if (isCall) {
                startDownloadService()
            }
        }
        dialog!!.show()
    }

    // Generated data binding variable id
    override fun getBindingVariable(): Int {
        return BR.statusViewDetailViewModel
    }

    /**
     * Layout resource for this page's binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_status_video_photo_play
    }

    /**
     * Sets this fragment as the view model's navigator before returning the view model.
     */
    override fun getViewModel(): StatusViewDetailViewModel {
        statusViewDetailViewModel.setNavigator(this)
        return statusViewDetailViewModel
    }

    /**
     * Goes up one destination in the enclosing navigation graph.
     */
    override fun onBackClicked() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onDestroy() {
        // The player is stopped here only. onPause merely pauses it, so it survives being paged
        // away and back. The download service stops reporting to this page if it still does.
        playerStop()
        if (DownloadStatusService.progressListener == this) DownloadStatusService.setOnProgressChangedListener(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Accepts one tap, marks the action as "download" and asks for permission; further taps are
     * ignored for two seconds. A second tap 1.5 s later does nothing, and one 2.5 s later is
     * accepted.
     */
    override fun onDownloadClicked() {
        if (!isClickDownloadButton) {
            isClickDownloadButton = true
            currentClickedName = "download"
            requestGalleryPermission()
            lifecycleScope.launch {
                delay(2000)
                isClickDownloadButton = false
            }
        }
    }

    override fun onPause() {
        pauseVideo()
        super.onPause()
    }

    /**
     * Toggles playback and shows the icon for the new state: a playing video gets the play icon as
     * it pauses. Does nothing when no player exists, such as on an image page.
     */
    override fun onPlayClicked() {
        player?.let {
            isClickOnPlayPauseButton = true
            viewDataBinding!!.imageViewPlayScd.setImageResource(if (it.isPlaying) R.drawable.ic_play else R.drawable.ic_pause_video)
            it.playWhenReady = !it.isPlaying
        }
    }

    /**
     * Records the action, shows the spinner and asks for permission; a grant continues in
     * loadAds("Share").
     */
    override fun onShareClicked() {
        currentClickedName = "Share"
        viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.VISIBLE
        requestGalleryPermission()
    }

    /**
     * Same flow as sharing, for the set-as-wallpaper action.
     */
    override fun onShareWallpapersClicked() {
        currentClickedName = "wallpapers"
        viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.VISIBLE
        requestGalleryPermission()
    }

    /**
     * Same flow as sharing, for sharing to WhatsApp.
     */
    override fun onShareWhatsappClicked() {
        currentClickedName = "share_whatsapp"
        viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.VISIBLE
        requestGalleryPermission()
    }

    /**
     * statusListsTempForLocal is set in newInstance, or from the arguments for a recreated page.
     * Once playback has reached state 3, its isLoadVideo is true, and a resumed page then restarts
     * its video instead of rebuilding the whole view.
     */
    override fun onResume() {
        // A page the system recreated has only its arguments.
        if (statusListsTempForLocal == null) statusListsTempForLocal = arguments?.getParcelable("KEY_STORY_DATA")
        Log.e("statusListsTemp", "statusListsTemp ${statusListsTempForLocal!!.isLoadVideo}")
        if (statusListsTempForLocal!!.isLoadVideo) {
            // Registers again for download progress, because the rebuild through
            // initPhotoVideoView is skipped on this path.
            DownloadStatusService.setOnProgressChangedListener(this)
            statusLists = statusListsTempForLocal
            restartVideo(false)
        } else {
            // On return from an interstitial only the flag is cleared, so the page keeps its
            // state.
            if (!isFromAds) {
                initPhotoVideoView()
            } else {
                isFromAds = false
            }
        }
        super.onResume()
    }

    /**
     * Updates the dialog only while its progress panel is showing: 42 becomes a bar at 42 and the
     * text "42%". At 100 it closes the dialog and finishes the pending Share, WhatsApp or
     * wallpaper action; "download" just closes.
     */
    override fun onVideoProgressUpdate(progress: Int, message: String?) {
        Log.e("onVideoProgressUpdate", "onVideoProgressUpdate $progress")
        dialog?.let {
            if (groupCancelDownload!!.visibility == View.GONE) {
                progressbar?.visibility = View.VISIBLE
                txtPreparingOfDownloading?.visibility = View.VISIBLE
                progressbar?.progress = progress
                txtPreparingOfDownloading?.text = "$progress%"
                if (progress == 100) {
                    requireContext().showToast("Download complete!")
                    dialog!!.dismiss()
                    if (strWhichButtonClicked == "Share") {
                        showShareCustomDialog(
                            statusLists!!,
                            getFilePath(
                                statusLists!!,
                            ),
                            myPreferences,
                        )
                    } else if (strWhichButtonClicked == "share_whatsapp") {
                        shareStatusWhatsapp(
                            getFilePath(statusLists!!),
                            statusLists!!.status_type.toNonNullString(),
                            myPreferences,
                        )
                    } else if (strWhichButtonClicked == "wallpapers") {
                        showWallpapersMoreDialog()
                    }
                }
            }
        }
    }

    /**
     * Observes the download record with the fragment as owner. RUNNING shows the bar and the
     * percentage in place of the button. SUCCESSFUL shows the downloaded icon. A missing record
     * clears downloadStatus. Errors and other states hide the progress views, and LOADING changes
     * nothing.
     */
    override fun setupObserver() {
        statusViewDetailViewModel.lvDownloadStatusByIdApiCal
            .observe(
                this,
            ) { status: Resource<DownloadStatus?> ->
                when (status.status) {
                    Status.SUCCESS -> {
                        viewDataBinding!!.constDownload.visibility = View.VISIBLE
                        if (status.data != null) {
                            downloadStatus = status.data

                            when (status.data.downloadStatus) {
                                DownloadManager.STATUS_RUNNING -> {
                                    viewDataBinding!!.imageViewOptionDownload.visibility = View.GONE
                                    viewDataBinding!!.tvDownloadVideoPercent.visibility = View.VISIBLE
                                    viewDataBinding!!.progressHorizontal.progress =
                                        status.data.downloadProgress!!
                                    viewDataBinding!!.tvDownloadVideoPercent.text =
                                        "${status.data.downloadProgress}%"
                                    viewDataBinding!!.progressHorizontal.visibility = View.VISIBLE
                                }
                                DownloadManager.STATUS_SUCCESSFUL -> {
                                    viewDataBinding!!.tvDownloadVideoPercent.text =
                                        "${status.data.downloadProgress}%"
                                    viewDataBinding!!.progressHorizontal.progress =
                                        status.data.downloadProgress!!
                                    viewDataBinding!!.imageViewOptionDownload.setImageResource(
                                        R.drawable.ic_donwload_video,
                                    )
                                    viewDataBinding!!.tvDownloadVideoPercent.visibility = View.GONE
                                    viewDataBinding!!.progressHorizontal.visibility = View.GONE
                                    viewDataBinding!!.imageViewOptionDownload.visibility = View.VISIBLE
                                }
                                else -> {
                                    viewDataBinding!!.tvDownloadVideoPercent.visibility = View.GONE
                                    viewDataBinding!!.progressHorizontal.visibility = View.GONE
                                }
                            }
                        } else {
                            downloadStatus = null
                            viewDataBinding!!.tvDownloadVideoPercent.visibility = View.GONE
                            viewDataBinding!!.progressHorizontal.visibility = View.GONE
                        }
                    }
                    Status.LOADING -> {
                    }
                    else -> {
                        viewDataBinding!!.constDownload.visibility = View.VISIBLE
                        viewDataBinding!!.tvDownloadVideoPercent.visibility = View.GONE
                        viewDataBinding!!.progressHorizontal.visibility = View.GONE
                    }
                }
            }
    }

    /**
     * Uses a local dialog, not the field, so download progress never touches it. Home is
     * preselected, and the three rows are exclusive choices made through the select functions.
     * txtGoBack applies the choice and txtCancelYes closes the dialog.
     */
    private fun showWallpapersMoreDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_wallpapers_more)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        val layoutParams = window.attributes
        val tvHome = dialog.findViewById<TextView>(R.id.tvHome)
        val constLockHome = dialog.findViewById<ConstraintLayout>(R.id.constLockHome)
        val constLock = dialog.findViewById<ConstraintLayout>(R.id.constLock)
        val constHome = dialog.findViewById<ConstraintLayout>(R.id.constHome)
        val txtCancelYes = dialog.findViewById<TextView>(R.id.txtCancelYes)
        val txtGoBack = dialog.findViewById<TextView>(R.id.txtGoBack)
        val tvLock = dialog.findViewById<TextView>(R.id.tvLock)
        val tvLockHome = dialog.findViewById<TextView>(R.id.tvLockHome)
        val imgHome = dialog.findViewById<ImageView>(R.id.imgHome)
        val imgLock = dialog.findViewById<ImageView>(R.id.imgLock)
        val imgLockHome = dialog.findViewById<ImageView>(R.id.imgLockHome)
        val img_close = dialog.findViewById<ImageView>(R.id.img_close)
        window.setGravity(Gravity.CENTER)

        tvHome.isActivated = true
        imgHome.isActivated = true

        txtGoBack.setOnClickListener {
            // Disabled on the first tap so that a double tap cannot set the wallpaper twice.
            txtGoBack.isEnabled = false
            if (imgLockHome.isActivated) {
                setWallpapersLockHome(true, true, dialog)
            } else {
                // Exactly one image is active, so with the default home choice this passes (false,
                // true) and sets the home screen only.
                setWallpapersLockHome(imgLock.isActivated, imgHome.isActivated, dialog)
            }
        }
        txtCancelYes.setOnClickListener { dialog.dismiss() }
        constHome.setOnClickListener {
            selectHomeOption(
                tvHome, tvLock, tvLockHome, imgHome, imgLock, imgLockHome,
                it,
            )
        }
        constLockHome.setOnClickListener {
            selectLockHomeOption(
                tvHome, tvLock, tvLockHome, imgHome, imgLock, imgLockHome,
                it,
            )
        }
        constLock.setOnClickListener {
            selectLockOption(
                tvHome, tvLock, tvLockHome, imgHome, imgLock, imgLockHome,
                it,
            )
        }
        img_close.setOnClickListener {
            dialog.dismiss()
        }

        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    /**
     * Activates only the lock-and-home row; txtGoBack checks imgLockHome before the other two.
     */
    private fun selectLockHomeOption(
        tvHome: TextView,
        tvLock: TextView,
        tvLockHome: TextView,
        imgHome: ImageView,
        imgLock: ImageView,
        imgLockHome: ImageView,
        it: View,
    ) {
        tvHome.isActivated = false
        tvLock.isActivated = false
        tvLockHome.isActivated = true
        imgHome.isActivated = false
        imgLock.isActivated = false
        imgLockHome.isActivated = true
    }

    /**
     * Activates only the lock row, so txtGoBack passes (true, false).
     */
    private fun selectLockOption(
        tvHome: TextView,
        tvLock: TextView,
        tvLockHome: TextView,
        imgHome: ImageView,
        imgLock: ImageView,
        imgLockHome: ImageView,
        it: View,
    ) {
        tvHome.isActivated = false
        tvLock.isActivated = true
        tvLockHome.isActivated = false
        imgHome.isActivated = false
        imgLock.isActivated = true
        imgLockHome.isActivated = false
    }

    /**
     * Activates only the home row, the dialog's starting choice.
     */
    private fun selectHomeOption(
        tvHome: TextView,
        tvLock: TextView,
        tvLockHome: TextView,
        imgHome: ImageView,
        imgLock: ImageView,
        imgLockHome: ImageView,
        it: View,
    ) {
        tvHome.isActivated = true
        tvLock.isActivated = false
        tvLockHome.isActivated = false
        imgHome.isActivated = true
        imgLock.isActivated = false
        imgLockHome.isActivated = false
    }

    /**
     * A touch on the page first dismisses any visible tool tip and starts the content; the
     * preference flags make sure this happens once. On video pages it also toggles the play icon.
     * Returning false leaves the touch unconsumed.
     */
    private fun viewPagerTouchListener() {
        viewDataBinding!!.root.setOnTouchListener { v, event ->
            if (viewDataBinding!!.constToolTip.isVisible) {
                if (statusLists?.status_type.equals("video", true)) {
                    if (!myPreferences.isVideoToolTipRemainning) {
                        updateViewAndPlayVideo()
                    }
                } else {
                    if (!myPreferences.isPhotoToolTipRemainning) {
                        updateViewAndLoadImage()
                    }
                }
            }
            if (statusLists?.status_type.toNonNullString().equals("video", true)) {
                if (viewDataBinding!!.imageViewPlayScd.isVisible) {
                    viewDataBinding!!.imageViewPlayScd.visibility = View.GONE
                } else {
                    viewDataBinding!!.imageViewPlayScd.visibility = View.VISIBLE
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Saves the flag before loading, so the tool tip timer's check then skips. Paging is turned
     * back on.
     */
    private fun updateViewAndLoadImage() {
        myPreferences.isPhotoToolTipRemainning = true
        viewDataBinding!!.constToolTip.visibility = View.GONE
        viewPagerStory?.isUserInputEnabled = true
        loadImage()
    }

    /**
     * Same as the photo case, but shows the spinner and starts the video.
     */
    private fun updateViewAndPlayVideo() {
        myPreferences.isVideoToolTipRemainning = true
        viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.VISIBLE
        viewDataBinding!!.constToolTip.visibility = View.GONE
        viewPagerStory?.isUserInputEnabled = true
        playVideo()
    }

    /**
     * Returns the download area to the not-downloaded look after a cancel or a delete.
     */
    private fun viewAfterDelete() {
        viewDataBinding!!.constDownload.visibility = View.VISIBLE
        viewDataBinding!!.tvDownloadVideoPercent.visibility = View.GONE
        viewDataBinding!!.progressHorizontal.visibility = View.GONE
        viewDataBinding!!.imageViewOptionDownload.setImageResource(R.drawable.ic_download_)
        viewDataBinding!!.progressbarPlayerScdFragment.visibility = View.GONE
    }

    /**
     * Sends the service the item id, type, small thumbnail, layout, source URL and target file
     * name. Videos download video_url, and images, GIFs and wallpapers download
     * status_thumbnail_b. Other types get an empty file name and no URL extra.
     */
    private fun startDownloadService() {
        val intent = Intent(requireContext(), DownloadStatusService::class.java)
        intent.putExtra(
            "status_id",
            statusLists!!.id.toNonNullString(),
        )
        intent.putExtra(
            "IS_FROM_SCREEN",
            IS_FROM_TIKTOK_SCREEN,
        )
        intent.putExtra(
            "status_type",
            statusLists!!.status_type.toNonNullString(),
        )
        intent.putExtra(
            "status_thumbnail_s",
            statusLists!!.status_thumbnail_s.toNonNullString(),
        )

        val fileName: String
        // The name is title + "_121" + id + "_89181", with no separator before the id. Title "Dua"
        // with id "42" gives "Dua_12142_89181.mp4", the name getFilePath reads back.
        if (statusLists?.status_type.equals("video", true)) {
            fileName = (
                statusLists!!.status_title.toNonNullString() +
                    "_121" +
                    statusLists!!.id + "_89181.mp4"
                )
            val videoUrl = statusLists!!.video_url
            intent.putExtra(
                "download_status_url",
                videoUrl,
            )
        } else if (statusLists?.status_type.equals("image", true) || statusLists?.status_type.equals("GIF", true) || statusLists?.status_type.equals("wallpapers", true)
        ) {
            // Images and wallpapers are saved as .jpg and GIFs as .gif, with the same naming rule
            // as videos.
            fileName = (
                if (statusLists?.status_type.equals("image", true) || statusLists?.status_type.equals("wallpapers", true)
                ) {
                    statusLists!!.status_title.toNonNullString() + "_121" + statusLists!!.id + "_89181.jpg"
                } else {
                    statusLists!!.status_title.toNonNullString() + "_121" + statusLists!!.id + "_89181.gif"
                }
                )
            val thumb = statusLists!!.status_thumbnail_b
            intent.putExtra(
                "download_status_url",
                thumb,
            )
        } else {
            fileName = ""
        }
        intent.putExtra("fileName", fileName)
        intent.putExtra(
            "statusLayout",
            statusLists!!.status_layout.toNonNullString(),
        )
        intent.putExtra("filepath", "")
        requireActivity().startService(intent)
    }

    /**
     * Hands the interstitial helper to the view model, sets the touch listener and registers the
     * permission launcher. It then builds ad pages, non-video pages and already loaded videos at
     * once; other videos are left to onResume.
     */
    override fun setupUI() {
        statusViewDetailViewModel.interstitialAdUtils = interstitialAdUtils
        viewPagerTouchListener()
        loadPermissionRequest()

        arguments?.let {
            val data = it.getParcelable<SliderList?>("KEY_STORY_DATA")
            if (data?.status_type.equals("NativeAd", true) ||
                !data!!.status_type.toNonNullString().equals("video", true) || data.isLoadVideo
            ) {
                initPhotoVideoView()
            }
        }
    }

    companion object {

        /**
         * The listener, the ad helper and the pager are passed only as fields and are gone after
         * the system recreates the fragment. The item is stored both as a field and in the
         * arguments.
         */
        fun newInstance(
            status: SliderList,
            categoryNameSelectedListener: CategoryNameSelectedListener,
            interstitialAdUtils: InterstitialAdUtils,
            viewPagerStory: ViewPager2,
        ): StatusVideoPhotoPlay {
            val fragment = StatusVideoPhotoPlay()
            fragment.categoryNameSelectedListener = categoryNameSelectedListener
            fragment.interstitialAdUtils = interstitialAdUtils
            fragment.viewPagerStory = viewPagerStory

            val bundle = Bundle()
            // The field lets onResume read isLoadVideo straight away, without going through the
            // arguments.
            fragment.statusListsTempForLocal = status
            bundle.putParcelable("KEY_STORY_DATA", status)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
