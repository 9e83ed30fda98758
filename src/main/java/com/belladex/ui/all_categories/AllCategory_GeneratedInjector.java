/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_AllCategory casts its component to this
 * interface and calls injectAllCategory to fill AllCategory's injected members.
 */
package com.belladex.ui.all_categories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllCategory.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllCategory_GeneratedInjector {
  void injectAllCategory(AllCategory x);
}
