/*
 * Hilt entry point installed in FragmentComponent; OriginatingElement ties it to
 * StatusVideoPhotoPlay, whose injected members Hilt fills through its single method.
 */
package com.belladex.ui.status_view_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatusVideoPhotoPlay.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StatusVideoPhotoPlay_GeneratedInjector {
  /**
   * Takes the instance whose injected fields are set.
   */
  void injectStatusVideoPhotoPlay(StatusVideoPhotoPlay statusVideoPhotoPlay);
}
