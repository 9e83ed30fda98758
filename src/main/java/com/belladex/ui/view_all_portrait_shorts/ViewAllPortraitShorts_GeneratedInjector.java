/*
 * Hilt entry point in the fragment component; Hilt_ViewAllPortraitShorts casts its component to
 * this type and calls injectViewAllPortraitShorts once per instance.
 */
package com.belladex.ui.view_all_portrait_shorts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewAllPortraitShorts.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewAllPortraitShorts_GeneratedInjector {
  void injectViewAllPortraitShorts(ViewAllPortraitShorts x);
}
