/*
 * Holds shared string keys, content-type labels, view-type ids and a request code, plus mutable
 * static state. That state is two interstitial click counters and two download folder paths,
 * reached through Kotlin-style getters and setters. InterstitialAdUtils reads and writes the
 * counters to decide when an interstitial is due. Because the state is static, every caller in the
 * process shares one value of each.
 */
package com.belladex.utils;

import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {
    /**
     * Counts item clicks since the last interstitial shown from InterstitialAdUtils.onClickData,
     * which also resets it to 0 when an ad is shown.
     */
    private static int COUNTER_FOR_AD;
    /**
     * Counts item actions since the last interstitial shown from
     * InterstitialAdUtils.onItemActionClick, which resets it to 0 when an ad is shown.
     */
    private static int COUNTER_FOR_ACTION;


    /**
     * Selection state is kept as the strings "true" and "false", not as booleans.
     */
    public static final String IS_NOT_SELECTED = "false";
    public static final String IS_SELECTED = "true";

    public static final int immediate_app_update_req_code = 20;

    public static final String IMAGE = "image";
    public static final String GIF = "GIF";
    public static final String QUOTE = "quote";
    public static final String VIDEO = "video";
    public static final String DOWNLOAD = "download";
    public static final String WALLPAPERS = "wallpapers";
    /**
     * hindi holds the Devanagari display label, while hindi_ holds the ASCII form of the same
     * word.
     */
    public static final String hindi = "हिंदी";
    public static final String hindi_ = "hindi";

    public static final String PORTRAIT = "Portrait";
    public static final String LANDSCAPE = "Landscape";

    public static final String KEY_STORY_DATA = "KEY_STORY_DATA";
    public static final String HIDE_BACK_BAR_IN_ADS_VIEW = "hide_back_bar_in_ads_view";
    public static final String SHOW_BACK_BAR_IN_ADS_VIEW = "show_back_bar_in_ads_view";

    public static final String MD5 = "MD5";
    public static final String DOWNLOAD_STATUS_URL = "download_status_url";
    public static final String SHARE = "Share";
    public static final String SHARE_WHATSAPP = "share_whatsapp";
    /**
     * NPA and _1 form the "npa" = "1" network extra that the ad helpers attach when a request must
     * be non-personalized.
     */
    public static final String NPA = "npa";
    public static final String _1 = "1";

    public static final String STATUS_CLICKED = "status_clicked";
    public static final String STATUS_THUMBNAIL_S = "status_thumbnail_s";
    public static final String STATUS_ID = "status_id";
    public static final String INTERNET_RECEIVER = "INTERNET_RECEIVER";
    public static final String IS_HAS_THE_INTERNET = "IS_HAS_THE_INTERNET";

    public static final String KEY_STORIES_LIST_DATA = "KEY_STORY_DATA";

    public static final String FILENAME = "fileName";
    public static final String FILEPATH = "filepath";
    public static final String FILEEXTENSION = "fileExtension";

    public static final String STATUS_TYPE = "status_type";
    public static final String STATUSLAYOUT = "statusLayout";

    public static final int DEFAULT_INTER_AD_COUNT = 4;
    public static final long DEFAULT_AD_COUNT_SHOW_FOR_ACTION = 1;


    public static final String IS_FROM_SCREEN = "IS_FROM_SCREEN";

    /**
     * Kotlin callers import these fields; Java callers read them through the getters below.
     */
    public static final String IS_FROM_CATEGORY_SCREEN = "is_from_category_screen";
    public static final String IS_FROM_HOME_SCREEN = "is_from_home_screen";
    public static final String IS_FROM_MENU_SCREEN = "is_from_menu_screen";
    public static final String IS_FROM_SETTING_SCREEN = "is_from_setting_screen";
    public static final String IS_FROM_SPLASH_SCREEN = "is_from_splash_screen";
    public static final String IS_FROM_TIKTOK_SCREEN = "is_from_tiktok_screen";

    /**
     * Each view type needs a distinct int; 1, 2, 3 and 5 are in use.
     */
    public static final int VIEW_TYPE_ADMOB_NATIVE = 3;
    public static final int VIEW_TYPE_ADMOB = 5;
    public static final int VIEW_TYPE_PHOTO = 1;
    public static final int VIEW_TYPE_VIDEO = 2;

    /**
     * Both paths are computed once, when the class initializes, from the public Downloads folder.
     * Each ends with a slash so a file name can be appended directly, and the setters can replace
     * them later.
     */
    public static String video_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/IslamicStatus/Videos/";
    public static String image_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/IslamicStatus/Images/";

    public static final int getCOUNTER_FOR_AD() {
        return COUNTER_FOR_AD;
    }

    /**
     * Accepts any value with no bounds check; callers reset it to 0 themselves.
     */
    public static final void setCOUNTER_FOR_AD(int value) {
        COUNTER_FOR_AD = value;
    }

    public static final int getCOUNTER_FOR_ACTION() {
        return COUNTER_FOR_ACTION;
    }

    /**
     * Accepts any value with no bounds check; InterstitialAdUtils resets it to 0 after showing an
     * ad.
     */
    public static final void setCOUNTER_FOR_ACTION(int value) {
        COUNTER_FOR_ACTION = value;
    }

    public static final int getVIEW_TYPE_PHOTO() {
        return VIEW_TYPE_PHOTO;
    }


    public static final int getVIEW_TYPE_VIDEO() {
        return VIEW_TYPE_VIDEO;
    }

    @NotNull
    public static final String getIS_FROM_CATEGORY_SCREEN() {
        return IS_FROM_CATEGORY_SCREEN;
    }

    @NotNull
    public static final String getIS_FROM_HOME_SCREEN() {
        return IS_FROM_HOME_SCREEN;
    }

    @NotNull
    public static final String getIS_FROM_MENU_SCREEN() {
        return IS_FROM_MENU_SCREEN;
    }

    @NotNull
    public static final String getIS_FROM_SETTING_SCREEN() {
        return IS_FROM_SETTING_SCREEN;
    }

    @NotNull
    public static final String getIS_FROM_SPLASH_SCREEN() {
        return IS_FROM_SPLASH_SCREEN;
    }

    @NotNull
    public static final String getIS_FROM_TIKTOK_SCREEN() {
        return IS_FROM_TIKTOK_SCREEN;
    }

    @NotNull
    public static final String getVideo_path() {
        return video_path;
    }

    /**
     * A null value throws at the Intrinsics check, so the path field is never set to null.
     */
    public static final void setVideo_path(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        video_path = value;
    }

    @NotNull
    public static final String getImage_path() {
        return image_path;
    }

    public static final void setImage_path(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        image_path = value;
    }
}
