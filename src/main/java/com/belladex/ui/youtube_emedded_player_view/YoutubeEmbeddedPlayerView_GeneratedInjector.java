/*
 * Hilt entry point in the fragment component; Hilt_YoutubeEmbeddedPlayerView casts its component
 * to this type and calls injectYoutubeEmbeddedPlayerView once per instance.
 */
package com.belladex.ui.youtube_emedded_player_view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YoutubeEmbeddedPlayerView.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YoutubeEmbeddedPlayerView_GeneratedInjector {
  void injectYoutubeEmbeddedPlayerView(YoutubeEmbeddedPlayerView x);
}
