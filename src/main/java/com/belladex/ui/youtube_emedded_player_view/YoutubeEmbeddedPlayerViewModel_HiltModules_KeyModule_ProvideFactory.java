/*
 * Provides the view model's string key to the dependency graph. get and the static provide method
 * both delegate to KeyModule.provide and pass the result through checkNotNullFromProvides, which
 * throws if the key is ever null. create returns one shared instance held in a lazily loaded
 * holder class.
 */
package com.belladex.ui.youtube_emedded_player_view;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YoutubeEmbeddedPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YoutubeEmbeddedPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(YoutubeEmbeddedPlayerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final YoutubeEmbeddedPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YoutubeEmbeddedPlayerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
