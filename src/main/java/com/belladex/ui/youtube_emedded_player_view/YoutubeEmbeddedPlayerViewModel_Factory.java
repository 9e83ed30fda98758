/*
 * A provider that builds a new YoutubeEmbeddedPlayerViewModel with no dependencies on every get
 * call. The factory object itself is a single shared instance, created lazily through a holder
 * class the first time create is called.
 */
package com.belladex.ui.youtube_emedded_player_view;

import javax.inject.Provider;

public final class YoutubeEmbeddedPlayerViewModel_Factory implements Provider<YoutubeEmbeddedPlayerViewModel> {
    @Override
    public YoutubeEmbeddedPlayerViewModel get() {
        return newInstance();
    }

    public static YoutubeEmbeddedPlayerViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static YoutubeEmbeddedPlayerViewModel newInstance() {
        return new YoutubeEmbeddedPlayerViewModel();
    }

    public static final class InstanceHolder {
        private static final YoutubeEmbeddedPlayerViewModel_Factory INSTANCE = new YoutubeEmbeddedPlayerViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
