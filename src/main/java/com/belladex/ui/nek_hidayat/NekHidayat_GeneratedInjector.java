/*
 * Installed in the fragment component; Hilt_NekHidayat casts its component to this type and calls
 * injectNekHidayat once on attach.
 */
package com.belladex.ui.nek_hidayat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NekHidayat.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NekHidayat_GeneratedInjector {
  void injectNekHidayat(NekHidayat x);
}
