/*
 * Collects the string constants used as request keys, parameter names and setting names, and holds
 * one mutable base URL that the rest of the program can read or replace. The URL lives in a single
 * private static field. The static getter and setter and the matching Companion methods all use
 * that same field, so a change made through one path is seen through the other. The Companion
 * instance is created in the static initializer when the class loads, so it exists before any
 * caller can reach it.
 */
package com.belladex.data.remote;

public final class ApiEndPoints {

   /**
    * Single shared instance, assigned once by the static initializer below; being final, it cannot
    * be replaced afterwards.
    */
   public static final ApiEndPoints.Companion Companion;

   /**
    * Each constant below is a compile-time string literal, so Java copies its value into the code
    * that uses it; changing a value means recompiling those callers too.
    */
   public static final String STATUS_TYPE_NATIVE_AD = "NativeAd";

   public static final String NODE_MY_APPS_INFO = "islamic-status-app-exit";
   public static final String NODE_NAAT_ADVERTISE_INFO = "islamic-status-app-config";
   public static final String ISYOUTUBELIVEENABLED = "isYoutubeLiveEnabled";
   public static final String IS_NATIVE = "isNative";
   public static final String NATIVE_AD_AFTER_ITEM_COUNT = "nativeAdAfterItemCount";
   public static final String IS_BANNER = "isBanner";
   public static final String IS_INTERESTIAL = "isInter";
   public static final String INTERSTIAL_AD_CLICK_COUNT = "interAdCount";
   public static final String INTERSTIAL_AD_ACTION_COUNT = "actionInterCount";
   public static final String SHARE_AFTER_ACTION_COUNT = "shareAfterActionCount";
   public static final String IS_ADMOB_ENABLED = "isAdmobEnabled";

   public static final String IS_ADS_ENABLED = "isAdsEnabled";

   public static final String GET_TRENDING_SUGGESTION_TAGS = "get_trending_suggestion_tags";
   public static final String LIVE_YOUTUBE_MADINA = "live_youtube_madina";

   public static final String IS_LANGUAGE_VISIBLE = "isLanguage";
   public static final String APP_SETTINGS = "app_settings";
   public static final String ALL_VIDEO_STATUS = "all_video_status";
   public static final String IS_HOME_ENABLE = "is_home_enable";
   public static final String USER_CONTACT_US = "user_contact_us";
   public static final String GET_CONTACT = "get_contact";
   public static final String CONTACT_NAME = "contact_name";
   public static final String CONTACT_EMAIL = "contact_email";
   public static final String CONTACT_SUBJECT = "contact_subject";
   public static final String CONTACT_MSG = "contact_msg";

   /**
    * The constant's name and its stored value differ; code that reads or writes with this key uses
    * the value, not the name.
    */
   public static final String VALUE_WHEN_RATING_SUBMITTED = "VALUE_WHEN_LAST_RATING";
   public static final String URL_WHEN_LAN_SAVED = "url_when_lan_saved";
   public static final String ISFIRSTTIME = "isFirstTime";

   public static final String RATING_DIALOG_TITLE = "ratingTitle";
   public static final String RATING_DIALOG_SUB_TITLE = "ratingSubTitle";
   public static final String RATING_DIALOG_DELAY = "ratingPopupDelay";
   public static final String EXIT_TY_MSG_HN = "exitTyMsgHn";
   public static final String EXIT_TY_MSG_EN = "exitTyMsgEn";
   public static final String EXIT_BG_URL = "exitBg";

   public static final String IS_AUTO_SELECT_LANGUAGE = "selectAllLangOnWelcome";
   public static final String API_URL = "apiUrl";

   public static final String SHOW_RATING_VALUE = "showRatingValue";
   public static final String CAT_TO_SHOW = "categoriesToShow";
   public static final String STATUS_SHARE_EN = "enstatusshare";
   public static final String STATUS_SHARE_HN = "hnstatusshare";

   public static final String IS_HOME_CATEGORY = "isHomeCategory";

   public static final String SIGN = "sign";
   public static final String SALT = "salt";
   public static final String APPNAME = "appname";
   public static final String APPDESCRIPTION = "appDescription";
   public static final String APPICON = "appicon";
   public static final String APPLINK = "applink";
   public static final String PACKAGENAME = "packagename";
   public static final String HOME_CAT_LIST = "home_cat_list";
   public static final String LANG_IDS = "lang_ids";
   public static final String CAT_LIST = "cat_list";
   public static final String METHOD_NAME = "method_name";
   public static final String STATUS_BY_CAT_ID = "status_by_cat_id";
   public static final String CAT_ID = "cat_id";
   public static final String PAGE = "page";
   public static final String HOME = "home";
   public static final String GET_LIVE_LINK = "get_live_link";
   public static final String GET_PROMOTIONAL_APP = "get_promotional_app";
   public static final String SINGLE_STATUS = "single_status";
   public static final String STATUS_ID = "status_id";
   public static final String NAAT_VIDEO_STATUS_APP = "naat_video_status_app";
   public static final String TYPE = "type";
   /**
    * Capitalised values, distinct from the lowercase landscape_status and portrait_status strings
    * below; string comparison is case-sensitive, so the two pairs are not interchangeable.
    */
   public static final String LANDSCAPE = "Landscape";
   public static final String PORTRAIT = "Portrait";
   public static final String PACKAGE_NAME = "package_name";
   public static final String VCODE = "vCode";
   public static final String GET_LANGUAGE = "get_language";
   public static final String LANDSCAPE_STATUS = "landscape_status";
   public static final String PORTRAIT_STATUS = "portrait_status";

   public static final String SEARCH_STATUS = "search_status";
   public static final String SEARCH_TEXT = "search_text";
   public static final String FILTER_VALUE = "filter_value";

   public static final String WALLPAPERS_LIST = "wallpapers_list";

   public static final String STATUSTYPE = "statusType";
   public static final String USER_ID = "user_id";

   /**
    * Starts at a fixed address ending in a slash and is not final, so the setters can replace it
    * while the program runs.
    */
   private static String urlWithoutPostFix = "http://backend.example/api.php/";

   /** Static forms of the Companion accessors, the forms Kotlin callers can reach. */
   public static String getUrlWithoutPostFix() {
      return urlWithoutPostFix;
   }

   /**
    * Overwrites the shared URL for every later reader; the argument is stored as given, with no
    * check for null or format.
    */
   public static void setUrlWithoutPostFix(String url) {
      urlWithoutPostFix = url;
   }

   static {
      // Runs once when the class is initialized, before any outside access to Companion can
      // complete.
      Companion = new ApiEndPoints.Companion();
   }

   /**
    * Keeps no state of its own; both methods go straight to the outer class's private field, which
    * a nested class may access.
    */
   public static final class Companion {
      public final String getUrlWithoutPostFix() {
         return ApiEndPoints.urlWithoutPostFix;
      }

      public final void setUrlWithoutPostFix(String url) {
         ApiEndPoints.urlWithoutPostFix = url;
      }

      /**
       * Private so only the outer class can build it, which it does once in the static
       * initializer.
       */
      private Companion() {
      }

   }

}
