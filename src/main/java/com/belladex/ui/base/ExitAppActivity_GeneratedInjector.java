/*
 * Hilt entry point installed in the activity component; casting that component to this interface
 * and calling its one method fills ExitAppActivity's injected fields.
 */
package com.belladex.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExitAppActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExitAppActivity_GeneratedInjector {
  void injectExitAppActivity(ExitAppActivity exitAppActivity);
}
