/*
 * Holds two module types keyed to YoutubeEmbeddedPlayerViewModel. BindsModule maps the view model
 * into the ViewModel bindings, and KeyModule supplies its fully qualified class name as the lookup
 * key. The private constructors prevent instantiation.
 */
package com.belladex.ui.youtube_emedded_player_view;

import androidx.lifecycle.ViewModel;

public final class YoutubeEmbeddedPlayerViewModel_HiltModules {
  private YoutubeEmbeddedPlayerViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(YoutubeEmbeddedPlayerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must match the view model's fully qualified class name, because it is
     * the key used to find the binding.
     */
    public static String provide() {
      return "com.belladex.ui.youtube_emedded_player_view.YoutubeEmbeddedPlayerViewModel";
    }
  }
}
