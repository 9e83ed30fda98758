/*
 * A dialog-style fragment that plays one YouTube video full screen inside the
 * android-youtube-player view. setupUI is the entry point. When the device is offline, it shows
 * the no-data views. When online, it works out the video id from the navigation arguments or from
 * MyPreferences, then initializes the player view with fixed iframe options and ties it to the
 * fragment lifecycle. The onReady callback later hides the progress bar and loads that id.
 * myPreferences must be injected before setupUI runs, and the view model is created lazily in this
 * fragment's own ViewModelStore.
 */
package com.belladex.ui.youtube_emedded_player_view;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import com.belladex.BR;
import com.belladex.R;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.databinding.FragmentYoutubeEmeddedPlayerViewBinding;
import com.belladex.utils.ExtensionKt;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class YoutubeEmbeddedPlayerView
        extends Hilt_YoutubeEmbeddedPlayerView<FragmentYoutubeEmeddedPlayerViewBinding, YoutubeEmbeddedPlayerViewModel>
        implements YoutubeEmbeddedPlayerViewNavigator {

    /**
     * Assigned directly by YoutubeEmbeddedPlayerView_MembersInjector; reading it through
     * getMyPreferences before injection throws UninitializedPropertyAccessException.
     */
    public MyPreferences myPreferences;

    /**
     * Parses YoutubeEmbeddedPlayerViewArgs from the fragment's argument bundle on the first
     * getArgs call and reuses the result afterwards; a fragment opened without arguments fails
     * here with IllegalStateException.
     */
    private final NavArgsLazy argsDelegate = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(YoutubeEmbeddedPlayerViewArgs.class),
            () -> {
                Bundle arguments = YoutubeEmbeddedPlayerView.this.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + YoutubeEmbeddedPlayerView.this + " has null arguments");
            }
    );

    private String html;
    private final Lazy youtubeEmbeddedPlayerViewModelDelegate;
    /**
     * Written in setupUI before the player is initialized and read later in onReady, so the
     * asynchronous ready callback always sees the resolved id.
     */
    private String videoId;

    /**
     * Concatenates the id unchanged between a fixed embed URL prefix and a suffix of autoplay and
     * display query parameters.
     */
    private final String getHTML(String str) {
        return "<iframe class=\"youtube-player\" style=\"border: 0; width: 100%; height: 96%;padding:0px; margin:0px\" id=\"ytplayer\" type=\"text/html\" src=\"http://www.youtube.com/embed/"
                + str
                + "?&theme=dark&autohide=2&modestbranding=1&showinfo=0&autoplay=1\fs=0\" frameborder=\"0\" allowfullscreen autobuffer controls onclick=\"this.play()\">\n</iframe>\n";
    }

    @Override
    public YoutubeEmbeddedPlayerViewModel getViewModel() {
        // The navigator is set again on every call, so the view model always reports back to this
        // fragment instance; the same lazily created view model is returned each time.
        getYoutubeEmbeddedPlayerViewModel().setNavigator(this);
        return getYoutubeEmbeddedPlayerViewModel();
    }

    public YoutubeEmbeddedPlayerView() {
        super();
        this.html = "";
        this.videoId = "";
        // The view model is scoped to this fragment as its own store owner.
        Function0<Fragment> ownerProducer = () -> YoutubeEmbeddedPlayerView.this;
        final Lazy<ViewModelStoreOwner> ownerLazy = LazyKt.lazy(() -> {
            return ownerProducer.invoke();
        });
        // The three lambdas supply the store, the creation extras and the factory; nothing is
        // created until getYoutubeEmbeddedPlayerViewModel first reads the delegate.
        this.youtubeEmbeddedPlayerViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(YoutubeEmbeddedPlayerViewModel.class),
                () -> {
                    return ownerLazy.getValue().getViewModelStore();
                },
                () -> {
                    CreationExtras defaultViewModelCreationExtras;
                    Function0<CreationExtras> extrasProducer = null;
                    if (extrasProducer != null && (defaultViewModelCreationExtras = extrasProducer.invoke()) != null) {
                        return defaultViewModelCreationExtras;
                    } else {
                        // Extras come from the owner's defaults when the owner provides them, and
                        // otherwise fall back to CreationExtras.Empty.
                        ViewModelStoreOwner owner = ownerLazy.getValue();
                        HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                        if (factory != null) {
                            defaultViewModelCreationExtras = factory.getDefaultViewModelCreationExtras();
                            if (defaultViewModelCreationExtras != null) {
                                return defaultViewModelCreationExtras;
                            }
                        }

                        defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
                        return defaultViewModelCreationExtras;
                    }
                },
                () -> {
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    ViewModelStoreOwner owner = ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                    // The owner is this fragment, so both paths end at the fragment's default view
                    // model factory.
                    return factory != null && (defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory()) != null ? defaultViewModelProviderFactory : this.getDefaultViewModelProviderFactory();
                }
        );
    }

    private final YoutubeEmbeddedPlayerViewArgs getArgs() {
        return (YoutubeEmbeddedPlayerViewArgs) argsDelegate.getValue();
    }

    private final YoutubeEmbeddedPlayerViewModel getYoutubeEmbeddedPlayerViewModel() {
        return (YoutubeEmbeddedPlayerViewModel) youtubeEmbeddedPlayerViewModelDelegate.getValue();
    }

    private final void initWebView() {
    }

    @Override
    public int getBindingVariable() {
        return BR.youtubeEmbeddedPlayerViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youtube_emedded_player_view;
    }

    public final MyPreferences getMyPreferences() {
        MyPreferences myPreferences = this.myPreferences;
        if (myPreferences != null) {
            return myPreferences;
        }
        throw new UninitializedPropertyAccessException("lateinit property myPreferences has not been initialized");
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape makes the player view fill its parent and portrait wraps it to its content;
        // any other orientation value leaves the size as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.getViewDataBinding().webYoutube.matchParent();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.getViewDataBinding().webYoutube.wrapContent();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the dialog frame so the FullScreenDialog theme controls the whole
        // window.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void setMyPreferences(MyPreferences myPreferences) {
        this.myPreferences = myPreferences;
    }

    @Override
    public void setupObserver() {
    }

    @Override
    public void setupUI() {
        FragmentActivity activity = this.requireActivity();
        // Offline: the no-data text and image are shown and the spinner is hidden, and the player
        // is never initialized.
        if (!ExtensionKt.isNetworkAvailable(activity)) {
            this.getViewDataBinding().txtNoDownloadLandscape.setVisibility(View.VISIBLE);
            this.getViewDataBinding().imgNoData.setVisibility(View.VISIBLE);
            this.getViewDataBinding().progressWebview.setVisibility(View.GONE);
        } else {
            this.getViewDataBinding().progressWebview.setVisibility(View.VISIBLE);
            // Falls back to the stored live video when no id was passed in.
            this.videoId = Intrinsics.areEqual(StringsKt.trim(ExtensionKt.toNonNullString(this.getArgs().getVideoIdYoutube())).toString(), "") ? this.getMyPreferences().getMakkahLiveVideoId() : ExtensionKt.toNonNullString(this.getArgs().getVideoIdYoutube());
            // The player library requires automatic initialization to be off before initialize can
            // be called with custom options.
            this.getViewDataBinding().webYoutube.setEnableAutomaticInitialization(false);
            // Hides the player controls, limits related videos, autoplays, enables the fullscreen
            // button, and shows annotations and captions by default.
            IFramePlayerOptions options = new IFramePlayerOptions.Builder().controls(0).rel(0).autoplay(1).fullscreen(1).ivLoadPolicy(1).ccLoadPolicy(1).build();
            // Registering the view as an observer lets it follow the fragment's lifecycle events
            // instead of being paused or released by hand.
            this.getLifecycle().addObserver(this.getViewDataBinding().webYoutube);
            // The true argument asks the view to handle network changes itself; the listener runs
            // once the embedded player has loaded.
            this.getViewDataBinding().webYoutube.initialize(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    YoutubeEmbeddedPlayerView.this.getViewDataBinding().progressWebview.setVisibility(View.GONE);
                    YoutubeEmbeddedPlayerView.this.getViewDataBinding().webYoutube.setVisibility(View.VISIBLE);
                    Lifecycle lifecycle = YoutubeEmbeddedPlayerView.this.getLifecycle();
                    // loadOrCueVideo starts playback if the lifecycle is resumed and only cues the
                    // video otherwise, in both cases from second 0.
                    YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, lifecycle, YoutubeEmbeddedPlayerView.this.videoId, 0.0F);
                }
            }, true, options);
        }

        this.initWebView();
    }

    /**
     * A WebViewClient that shows the given progress bar while a page loads and hides it when the
     * page finishes, and answers every navigation by loading iframe markup for its stored id.
     */
    public static final class WebClientClass extends WebViewClient {
        private ProgressBar progressBarWebClient;
        private String videoIdWebClient;

        private final String getHTML(String str) {
            return "<iframe class=\"youtube-player\" style=\"border: 0; width: 100%; height: 96%;padding:0px; margin:0px\" id=\"ytplayer\" type=\"text/html\" src=\"http://www.youtube.com/embed/"
                    + str
                    + "?&theme=dark&autohide=2&modestbranding=1&showinfo=0&autoplay=1\fs=0\" frameborder=\"0\" allowfullscreen autobuffer controls onclick=\"this.play()\">\n</iframe>\n";
        }

        public WebClientClass(ProgressBar progressBarWebClient, String videoId) {
            super();
            this.progressBarWebClient = progressBarWebClient;
            this.videoIdWebClient = videoId;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ProgressBar progressBar = this.progressBarWebClient;
            // The progress bar may be null, so both callbacks check it before changing its
            // visibility.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (this.progressBarWebClient != null) {
                this.progressBarWebClient.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the navigation was handled, so the requested url
            // itself is never loaded.
            view.loadUrl(ExtensionKt.toNonNullString(this.getHTML(ExtensionKt.toNonNullString(this.videoIdWebClient))));
            return true;
        }
    }
}
