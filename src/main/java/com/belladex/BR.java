/*
 * Holds the int ids of the data-binding variables, each value unique, and
 * DataBinderMapperImpl.convertBrIdToString maps an id back to its field name by value.
 */
package com.belladex;

/**
 * Data-binding variable ids, as the screens return them from getBindingVariable().
 */
public class BR {
  /**
   * With convertBrIdToString, 0 maps back to "_all" and 7 maps back to "homeViewModel".
   */
  public static final int _all = 0;

  public static final int allCategoryViewModel = 1;

  public static final int allFeaturesViewModel = 2;

  public static final int categoryDetailViewModel = 3;

  public static final int downloadsViewModel = 6;

  public static final int homeViewModel = 7;

  public static final int languageSelectionViewModel = 8;

  public static final int moreAppsListViewModel = 9;

  public static final int privacyPolicyViewModel = 11;

  public static final int searchViewModel = 12;

  public static final int settingViewModel = 13;

  public static final int splashViewModel = 14;

  public static final int statusViewDetailViewModel = 15;

  public static final int viewAllPortraitShortsViewModel = 16;

  public static final int wallpapersViewModel = 17;

  public static final int youtubeEmbeddedPlayerViewModel = 18;
}
