/*
 * Hilt entry point installed in FragmentComponent; Hilt fills the injected members of each
 * PrivacyPolicy instance through its single method.
 */
package com.belladex.ui.privacy_policy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacyPolicy.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacyPolicy_GeneratedInjector {
  /**
   * Takes the instance whose injected fields are set.
   */
  void injectPrivacyPolicy(PrivacyPolicy x);
}
