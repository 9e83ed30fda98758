/*
 * Fragment-component entry point; Hilt_Downloads.inject casts the component to it and hands itself
 * over as Downloads.
 */
package com.belladex.ui.downloads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Downloads.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Downloads_GeneratedInjector {
  void injectDownloads(Downloads downloads);
}
