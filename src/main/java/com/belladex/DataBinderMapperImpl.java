/*
 * Turns an inflated data-binding root view into its binding. getDataBinder checks both the layout
 * id and the root's tag, then builds the matching BindingImpl. getLayoutId goes the other way,
 * from a tag to an R.layout id, and convertBrIdToString names a BR variable id. None of the
 * lookups keeps state, so the calls need no order.
 */
package com.belladex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belladex.databinding.ActivityMainBindingImpl;
import com.belladex.databinding.FragmentAllCatgoryBindingImpl;
import com.belladex.databinding.FragmentAllFeaturesBindingImpl;
import com.belladex.databinding.FragmentCategoryDetailBindingImpl;
import com.belladex.databinding.FragmentDownloadsBindingImpl;
import com.belladex.databinding.FragmentHomeBindingImpl;
import com.belladex.databinding.FragmentLanguageSelectionBindingImpl;
import com.belladex.databinding.FragmentMoreAppsListBindingImpl;
import com.belladex.databinding.FragmentPrivacyPolicyBindingImpl;
import com.belladex.databinding.FragmentSearchBindingImpl;
import com.belladex.databinding.FragmentSettingBindingImpl;
import com.belladex.databinding.FragmentSplashBindingImpl;
import com.belladex.databinding.FragmentStatusDetailsDialogBindingImpl;
import com.belladex.databinding.FragmentStatusVideoPhotoPlayBindingImpl;
import com.belladex.databinding.FragmentViewAllPortraitShortsBindingImpl;
import com.belladex.databinding.FragmentWallpapersBindingImpl;
import com.belladex.databinding.FragmentYoutubeEmeddedPlayerViewBindingImpl;

import java.lang.reflect.Field;

/**
 * Maps each data-binding layout to its binding class; the root view's tag must be
 * "layout/<name>_0", as in the processed layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is what ties a root view to a processed layout, so a view without one is rejected
    // before any layout id is compared.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Both the id and the tag must match. For R.layout.fragment_home the root must carry
    // "layout/fragment_home_0", and a matching id with any other tag falls through to the
    // exception at the end.
    if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
      return new ActivityMainBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_splash && "layout/fragment_splash_0".equals(tag)) {
      return new FragmentSplashBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_home && "layout/fragment_home_0".equals(tag)) {
      return new FragmentHomeBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_language_selection && "layout/fragment_language_selection_0".equals(tag)) {
      return new FragmentLanguageSelectionBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_all_features && "layout/fragment_all_features_0".equals(tag)) {
      return new FragmentAllFeaturesBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_setting && "layout/fragment_setting_0".equals(tag)) {
      return new FragmentSettingBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_more_apps_list && "layout/fragment_more_apps_list_0".equals(tag)) {
      return new FragmentMoreAppsListBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_privacy_policy && "layout/fragment_privacy_policy_0".equals(tag)) {
      return new FragmentPrivacyPolicyBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_status_details_dialog && "layout/fragment_status_details_dialog_0".equals(tag)) {
      return new FragmentStatusDetailsDialogBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_status_video_photo_play && "layout/fragment_status_video_photo_play_0".equals(tag)) {
      return new FragmentStatusVideoPhotoPlayBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_downloads && "layout/fragment_downloads_0".equals(tag)) {
      return new FragmentDownloadsBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_wallpapers && "layout/fragment_wallpapers_0".equals(tag)) {
      return new FragmentWallpapersBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_youtube_emedded_player_view && "layout/fragment_youtube_emedded_player_view_0".equals(tag)) {
      return new FragmentYoutubeEmeddedPlayerViewBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_all_catgory && "layout/fragment_all_catgory_0".equals(tag)) {
      return new FragmentAllCatgoryBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_category_detail && "layout/fragment_category_detail_0".equals(tag)) {
      return new FragmentCategoryDetailBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_view_all_portrait_shorts && "layout/fragment_view_all_portrait_shorts_0".equals(tag)) {
      return new FragmentViewAllPortraitShortsBindingImpl(component, view);
    }
    if (layoutId == R.layout.fragment_search && "layout/fragment_search_0".equals(tag)) {
      return new FragmentSearchBindingImpl(component, view);
    }
    // Reached for a layout id this mapper does not list, or for a listed id whose root tag
    // differs; the message carries both values.
    throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
  }

  /**
   * Layouts with several root views are not mapped here: null is returned for every id, telling
   * the caller this mapper has no binding for them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not in the "layout/" form, gives 0, the value this method returns when it
    // finds no layout.
    if (tag == null || !tag.startsWith("layout/")) {
      return 0;
    }
    // Cuts off the "layout/" prefix and the last "_" with what follows it, so underscores inside
    // the name survive: "layout/fragment_status_details_dialog_0" gives
    // "fragment_status_details_dialog".
    String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
    try {
      // Reads the static int field of that name from R.layout by reflection; a name with no such
      // field throws NoSuchFieldException, which is caught below and gives 0.
      return R.layout.class.getField(name).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Scans BR's public fields for one whose value equals localId and returns that field's name,
    // so 12 gives "searchViewModel"; an id no field holds, such as 4, gives null.
    for (Field field : BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException ignored) {
      }
    }
    return null;
  }
}
