/*
 * Installed in the fragment component; Hilt_Setting.inject casts its component to this type and
 * calls injectSetting once on attach.
 */
package com.belladex.ui.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Setting.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Setting_GeneratedInjector {
  void injectSetting(Setting x);
}
