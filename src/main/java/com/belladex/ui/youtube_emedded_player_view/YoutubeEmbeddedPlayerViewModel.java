package com.belladex.ui.youtube_emedded_player_view;

import com.belladex.ui.base.BaseViewModel;

/** Carries only the navigator; the player view loads the video itself. */
public final class YoutubeEmbeddedPlayerViewModel extends BaseViewModel<YoutubeEmbeddedPlayerViewNavigator> {
}
