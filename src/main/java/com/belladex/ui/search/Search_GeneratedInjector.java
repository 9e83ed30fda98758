/*
 * Installed in the fragment component; Hilt_Search.inject casts its component to this type and
 * calls injectSearch once.
 */
package com.belladex.ui.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Search.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Search_GeneratedInjector {
  void injectSearch(Search x);
}
