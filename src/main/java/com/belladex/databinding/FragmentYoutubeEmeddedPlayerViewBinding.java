/*
 * Declares the binding contract for the embedded YouTube player screen. Its views are a no-data
 * image, a progress bar, a landscape notice text and a YouTubePlayerView, and it holds a
 * YoutubeEmbeddedPlayerViewModel field. The subclass's setter fills that field, and the getter
 * returns it, or null before it is set.
 */
package com.belladex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belladex.ui.youtube_emedded_player_view.YoutubeEmbeddedPlayerViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** Binding of fragment_youtube_emedded_player_view.xml: the views its screen reads and its view model variable. */
public abstract class FragmentYoutubeEmeddedPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgNoData;

  @NonNull
  public final android.widget.ProgressBar progressWebview;

  @NonNull
  public final android.widget.TextView txtNoDownloadLandscape;

  @NonNull
  public final YouTubePlayerView webYoutube;

  @Bindable
  protected YoutubeEmbeddedPlayerViewModel mYoutubeEmbeddedPlayerViewModel;

  /**
   * Views are assigned once in parameter order, so the subclass must pass them in exactly this
   * order.
   */
  protected FragmentYoutubeEmeddedPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgNoData, android.widget.ProgressBar progressWebview, android.widget.TextView txtNoDownloadLandscape, YouTubePlayerView webYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoData = imgNoData;
    this.progressWebview = progressWebview;
    this.txtNoDownloadLandscape = txtNoDownloadLandscape;
    this.webYoutube = webYoutube;
  }

  /**
   * Abstract so the subclass controls whether storing a model requests a rebind.
   */
  public abstract void setYoutubeEmbeddedPlayerViewModel(@Nullable YoutubeEmbeddedPlayerViewModel youtubeEmbeddedPlayerViewModel);

  @Nullable
  public YoutubeEmbeddedPlayerViewModel getYoutubeEmbeddedPlayerViewModel() {
    return mYoutubeEmbeddedPlayerViewModel;
  }
}
