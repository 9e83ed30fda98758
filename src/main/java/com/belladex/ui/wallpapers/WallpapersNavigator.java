package com.belladex.ui.wallpapers;

/** Click handlers of the wallpapers screen, called from its layout bindings. */
public interface WallpapersNavigator {
  void onBackClicked();
}
