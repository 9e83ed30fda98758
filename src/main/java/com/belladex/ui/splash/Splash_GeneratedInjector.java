/*
 * Hilt installs this entry point in the fragment component, so casting that component to this type
 * gives injectSplash, which fills a Splash's injected fields.
 */
package com.belladex.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Splash.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Splash_GeneratedInjector {
  void injectSplash(Splash splash);
}
