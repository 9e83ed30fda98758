/*
 * Used by Hilt_Home.inject, which casts the fragment component to this type and passes itself as
 * Home.
 */
package com.belladex.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Home.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Home_GeneratedInjector {
  void injectHome(Home home);
}
