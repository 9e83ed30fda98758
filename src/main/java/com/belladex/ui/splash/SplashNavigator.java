package com.belladex.ui.splash;

/**
 * Click callbacks of the splash layout; the layout binds none.
 */
public interface SplashNavigator {
}
