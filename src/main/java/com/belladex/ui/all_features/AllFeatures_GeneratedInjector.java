/*
 * Hilt entry point on the fragment component: FragmentCImpl implements injectAllFeatures, and
 * Hilt_AllFeatures casts its component to this type to inject AllFeatures.
 */
package com.belladex.ui.all_features;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllFeatures.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllFeatures_GeneratedInjector {
  void injectAllFeatures(AllFeatures x);
}
