/*
 * Hilt entry point installed in the fragment component; Hilt_Wallpapers casts its component to
 * this type to inject Wallpapers once.
 */
package com.belladex.ui.wallpapers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Wallpapers.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Wallpapers_GeneratedInjector {
  void injectWallpapers(Wallpapers wallpapers);
}
