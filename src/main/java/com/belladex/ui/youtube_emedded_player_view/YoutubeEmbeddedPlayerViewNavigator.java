package com.belladex.ui.youtube_emedded_player_view;

/**
 * Click callbacks of the YouTube player layout; the layout binds none.
 */
public interface YoutubeEmbeddedPlayerViewNavigator {
}
