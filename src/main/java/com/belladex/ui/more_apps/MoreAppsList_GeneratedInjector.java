/*
 * Installed in the fragment component; Hilt_MoreAppsList.inject casts its component to this type
 * and calls injectMoreAppsList once.
 */
package com.belladex.ui.more_apps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoreAppsList.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoreAppsList_GeneratedInjector {
  void injectMoreAppsList(MoreAppsList x);
}
