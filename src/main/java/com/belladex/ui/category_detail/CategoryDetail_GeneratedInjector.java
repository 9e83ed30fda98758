/*
 * Entry point on the fragment component; Hilt_CategoryDetail casts the component to it in inject
 * and passes itself as CategoryDetail.
 */
package com.belladex.ui.category_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryDetail.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoryDetail_GeneratedInjector {
  void injectCategoryDetail(CategoryDetail x);
}
