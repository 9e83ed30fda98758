/*
 * Adapts one fragment to three callback interfaces. A finished TaskResult goes to
 * AllFeatures.storeReviewInfo, and the object passed to b is cast to a Map for
 * StatusVideoPhotoPlay.onPermissionResult. c calls ViewAllPortraitShorts.resetAndReloadList.
 */
package com.belladex.ui.all_features;

import androidx.activity.result.b_2;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.j_2;

import com.belladex.ui.status_view_detail.StatusVideoPhotoPlay;
import com.belladex.ui.view_all_portrait_shorts.ViewAllPortraitShorts;

import java.util.Map;

import tasks.TaskCompleteListener;
import tasks.TaskResult;

// Shared callback that forwards to the fragment it was created for; each callback expects a specific fragment type
public final class FragmentCallbacks implements TaskCompleteListener, b_2, j_2 {
  /**
   * Each method casts this field when it is called, so a wrong fragment type fails with
   * ClassCastException only when that callback fires.
   */
  public final Fragment fragment;

  public FragmentCallbacks(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(TaskResult result) {
    AllFeatures.storeReviewInfo((AllFeatures) this.fragment, result);
  }

  @Override
  public final void b(Object obj) {
    StatusVideoPhotoPlay.onPermissionResult((StatusVideoPhotoPlay) this.fragment, (Map) obj);
  }

  @Override
  public final void c() {
    ViewAllPortraitShorts.resetAndReloadList((ViewAllPortraitShorts) this.fragment);
  }
}
