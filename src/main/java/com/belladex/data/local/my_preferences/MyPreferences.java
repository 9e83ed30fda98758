/*
 * Wraps one private SharedPreferences file, "my_preferences", behind typed getters and setters.
 * Each setter writes through its own editor with apply(), so reads see the new value at once while
 * the disk write happens later. Each getter supplies a default for a key never written: "" for
 * strings, false for most flags, 0 for counters, true for isFirstTime and isWelcome, and "0" for
 * the profile id. Key strings often differ from method names, and a stored value is found only
 * while its key string stays the same.
 */
package com.belladex.data.local.my_preferences;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The app's stored settings: the config fetched at start (ads, api url, messages), the chosen
 * languages and the user's flags, kept in one SharedPreferences file.
 */
public class MyPreferences {
   /**
    * Obtained once in the constructor; every method reads or edits this same instance, so all
    * callers share one state.
    */
   private final SharedPreferences preferences;

   /**
    * The qualifier asks Hilt for the application context, and MODE_PRIVATE keeps the file to this
    * app.
    */
   @Inject
   public MyPreferences(@ApplicationContext Context context) {
      this.preferences = context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
   }

   public String getApiUrl() {
      // Returns "" until setApiUrl stores a value.
      return preferences.getString("apiUrl", "");
   }

   public void setApiUrl(String value) {
      preferences.edit().putString("apiUrl", value).apply();
   }

   public String getLanguageIds() {
      // lang_ids is a single string; how the ids are joined is up to the caller that writes it.
      return preferences.getString("lang_ids", "");
   }

   public void setLanguageIds(String value) {
      preferences.edit().putString("lang_ids", value).apply();
   }

   public String getCatToShow() {
      // Stored under "categoriesToShow", not under a key named after the method.
      return preferences.getString("categoriesToShow", "");
   }

   public void setCatToShow(String value) {
      preferences.edit().putString("categoriesToShow", value).apply();
   }

   public String getExitTyMsgEn() {
      return preferences.getString("exitTyMsgEn", "");
   }

   public void setExitTyMsgEn(String value) {
      preferences.edit().putString("exitTyMsgEn", value).apply();
   }

   public String getExitTyMsgHn() {
      return preferences.getString("exitTyMsgHn", "");
   }

   public void setExitTyMsgHn(String value) {
      preferences.edit().putString("exitTyMsgHn", value).apply();
   }

   public String getStatusShareEn() {
      // The share texts use the keys "enstatusshare" and "hnstatusshare", with the language prefix
      // first, unlike the method names.
      return preferences.getString("enstatusshare", "");
   }

   public void setStatusShareEn(String value) {
      preferences.edit().putString("enstatusshare", value).apply();
   }

   public String getStatusShareHn() {
      return preferences.getString("hnstatusshare", "");
   }

   public void setStatusShareHn(String value) {
      preferences.edit().putString("hnstatusshare", value).apply();
   }

   public String getMoreAppLink() {
      return preferences.getString("moreAppLink", "");
   }

   public void setMoreAppLink(String value) {
      preferences.edit().putString("moreAppLink", value).apply();
   }

   public String getMakkahLiveVideoId() {
      return preferences.getString("makkahLiveVideoId", "");
   }

   public void setMakkahLiveVideoId(String value) {
      preferences.edit().putString("makkahLiveVideoId", value).apply();
   }

   public String getMakkahLivethumbNail() {
      return preferences.getString("makkahLivethumbNail", "");
   }

   public void setMakkahLivethumbNail(String value) {
      preferences.edit().putString("makkahLivethumbNail", value).apply();
   }

   public String getUrlWhenLanSaved() {
      return preferences.getString("url_when_lan_saved", "");
   }

   public void setUrlWhenLanSaved(String value) {
      preferences.edit().putString("url_when_lan_saved", value).apply();
   }

   public boolean isAdsEnabled() {
      // The ad flags all default to false, so ads stay off until the config has been stored.
      return preferences.getBoolean("isAdsEnabled", false);
   }

   public void setAdsEnabled(boolean value) {
      preferences.edit().putBoolean("isAdsEnabled", value).apply();
   }

   public boolean isAdmobEnabled() {
      return preferences.getBoolean("isAdmobEnabled", false);
   }

   public void setAdmobEnabled(boolean value) {
      preferences.edit().putBoolean("isAdmobEnabled", value).apply();
   }

   public boolean isBanner() {
      return preferences.getBoolean("isBanner", false);
   }

   public void setBanner(boolean value) {
      preferences.edit().putBoolean("isBanner", value).apply();
   }

   public boolean isInterestial() {
      // Stored under "isInter", so a read under the method's own name would find nothing.
      return preferences.getBoolean("isInter", false);
   }

   public void setInterestial(boolean value) {
      preferences.edit().putBoolean("isInter", value).apply();
   }

   public boolean isNative() {
      return preferences.getBoolean("isNative", false);
   }

   public void setNative(boolean value) {
      preferences.edit().putBoolean("isNative", value).apply();
   }

   public boolean isLiveYoutubeHomeEnabled() {
      // Backed by "isYoutubeLiveEnabled", whose word order is the reverse of the method name.
      return preferences.getBoolean("isYoutubeLiveEnabled", false);
   }

   public void setLiveYoutubeHomeEnabled(boolean value) {
      preferences.edit().putBoolean("isYoutubeLiveEnabled", value).apply();
   }

   public boolean isHomeCategory() {
      return preferences.getBoolean("isHomeCategory", false);
   }

   public void setHomeCategory(boolean value) {
      preferences.edit().putBoolean("isHomeCategory", value).apply();
   }

   public boolean isAutoSelect() {
      // Backed by "selectAllLangOnWelcome"; it reads false until set.
      return preferences.getBoolean("selectAllLangOnWelcome", false);
   }

   public void setAutoSelect(boolean value) {
      preferences.edit().putBoolean("selectAllLangOnWelcome", value).apply();
   }

   public boolean isLogin() {
      return preferences.getBoolean("isLogin", false);
   }

   public void setLogin(boolean value) {
      preferences.edit().putBoolean("isLogin", value).apply();
   }

   public boolean isFirstTime() {
      // Defaults to true, so a fresh install reads as a first run until setFirstTime(false) is
      // stored; isWelcome follows the same rule.
      return preferences.getBoolean("isFirstTime", true);
   }

   public void setFirstTime(boolean value) {
      preferences.edit().putBoolean("isFirstTime", value).apply();
   }

   public boolean isWelcome() {
      return preferences.getBoolean("isWelcome", true);
   }

   public void setWelcome(boolean value) {
      preferences.edit().putBoolean("isWelcome", value).apply();
   }

   public boolean isPhotoToolTipRemainning() {
      return preferences.getBoolean("isPhotoToolTipRemainning", false);
   }

   public void setPhotoToolTipRemainning(boolean value) {
      preferences.edit().putBoolean("isPhotoToolTipRemainning", value).apply();
   }

   public boolean isVideoToolTipRemainning() {
      return preferences.getBoolean("isVideoToolTipRemainning", false);
   }

   public void setVideoToolTipRemainning(boolean value) {
      preferences.edit().putBoolean("isVideoToolTipRemainning", value).apply();
   }

   public boolean getLanguageHindiSelected() {
      return preferences.getBoolean("languageHindiSelected", false);
   }

   public void setLanguageHindiSelected(boolean value) {
      preferences.edit().putBoolean("languageHindiSelected", value).apply();
   }

   public boolean getShowPersonalisedAds() {
      return preferences.getBoolean("showPersonalisedAds", false);
   }

   public void setShowPersonalisedAds(boolean value) {
      preferences.edit().putBoolean("showPersonalisedAds", value).apply();
   }

   public long getInterstialAdClickCount() {
      // Counters default to 0. This one is stored under "interAdCount", and the action counter
      // under "actionInterCount". The setters overwrite the value, so a caller counts up by
      // reading, adding and writing back.
      return preferences.getLong("interAdCount", 0L);
   }

   public void setInterstialAdClickCount(long value) {
      preferences.edit().putLong("interAdCount", value).apply();
   }

   public long getInterstialAdActionCount() {
      return preferences.getLong("actionInterCount", 0L);
   }

   public void setInterstialAdActionCount(long value) {
      preferences.edit().putLong("actionInterCount", value).apply();
   }

   public long getNativeAdAfterItemCount() {
      return preferences.getLong("nativeAdAfterItemCount", 0L);
   }

   public void setNativeAdAfterItemCount(long value) {
      preferences.edit().putLong("nativeAdAfterItemCount", value).apply();
   }

   public int getCounterShowSharePopup() {
      // Stored as an int, unlike the long counters, so it is read with getInt; a long stored under
      // the same key would make this read throw ClassCastException.
      return preferences.getInt("counterShowSharePopup", 0);
   }

   public void setCounterShowSharePopup(int value) {
      preferences.edit().putInt("counterShowSharePopup", value).apply();
   }

   public String getProfileId() {
      // Defaults to "0", the same value setDefaultLoginDetail writes, so a never-set id and a
      // logged-out id look alike; in this class only that method writes it.
      return preferences.getString("profileId", "0");
   }

   /** Tells whether a user is logged in. */
   public boolean login() {
      // Same result as isLogin(); both read "isLogin".
      return isLogin();
   }

   /** Logged-out state: no login, profile id "0". */
   public void setDefaultLoginDetail() {
      // Both values go through one editor, so they are applied together and a reader never sees
      // login cleared while the old profile id is still set.
      preferences.edit().putBoolean("isLogin", false).putString("profileId", "0").apply();
   }
}
