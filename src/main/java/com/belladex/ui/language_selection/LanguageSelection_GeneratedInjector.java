/*
 * Hilt entry point installed in the fragment component, so that component implements
 * injectLanguageSelection, which fills the @Inject members of the LanguageSelection passed in.
 */
package com.belladex.ui.language_selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanguageSelection.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LanguageSelection_GeneratedInjector {
  void injectLanguageSelection(LanguageSelection languageSelection);
}
