/*
 * Injects MyPreferences into YoutubeEmbeddedPlayerView after the fragment is constructed. The
 * provider passed to create is kept for the injector's whole life and queried once per
 * injectMembers call, so each injection gets whatever that provider returns at that moment.
 * Injection writes the public field directly, which is why the fragment exposes it.
 */
package com.belladex.ui.youtube_emedded_player_view;

import com.belladex.data.local.my_preferences.MyPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YoutubeEmbeddedPlayerView_MembersInjector implements MembersInjector<YoutubeEmbeddedPlayerView> {
  private final Provider<MyPreferences> myPreferencesProvider;

  public YoutubeEmbeddedPlayerView_MembersInjector(Provider<MyPreferences> myPreferencesProvider) {
    this.myPreferencesProvider = myPreferencesProvider;
  }

  public static MembersInjector<YoutubeEmbeddedPlayerView> create(
      Provider<MyPreferences> myPreferencesProvider) {
    return new YoutubeEmbeddedPlayerView_MembersInjector(myPreferencesProvider);
  }

  @Override
  public void injectMembers(YoutubeEmbeddedPlayerView instance) {
    // Must run before setupUI, which reads the preferences through getMyPreferences when the
    // navigation argument is blank.
    injectMyPreferences(instance, myPreferencesProvider.get());
  }

  public static void injectMyPreferences(YoutubeEmbeddedPlayerView instance,
      MyPreferences myPreferences) {
    instance.myPreferences = myPreferences;
  }
}
