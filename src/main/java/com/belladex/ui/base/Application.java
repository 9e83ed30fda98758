package com.belladex.ui.base;

import android.content.Context;

import cache.DefaultCacheEvictor;
import cache.MediaCache;

import com.google.firebase.messaging.p_2;
import com.belladex.data.local.AppDatabase;
import com.belladex.data.local.model.AppConfigSetting;

import database.CacheDatabaseProvider;

import markers.ConstructorMarker;

import startup.StartupInitializer;

/**
 * Holds the process-wide Application instance, the AppDatabase and a single MediaCache shared
 * through Companion.
 */
public final class Application extends Hilt_Application {
   private static Application ourInstance;
   private static Context context;
   private static MediaCache simpleCache;
   public static final Companion Companion = new Companion(null);
   private AppDatabase appDatabase;
   private AppConfigSetting appConfigSetting;

   public final AppDatabase getAppDatabase() {
      return this.appDatabase;
   }

   public final void setAppDatabase(AppDatabase appDatabase) {
      this.appDatabase = appDatabase;
   }

   public final AppConfigSetting getAppConfigSetting() {
      return this.appConfigSetting;
   }

   public final void setAppConfigSetting(AppConfigSetting appConfigSetting) {
      this.appConfigSetting = appConfigSetting;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // Set first so getInstance works for code run by the database, startup and cache steps
      // below.
      ourInstance = this;
      this.appDatabase = AppDatabase.Companion.getDatabase(this);
      StartupInitializer.initialize(this);
      // The null check keeps one MediaCache per process. If setSimpleCache has already supplied a
      // cache, it is kept and no new one is built in getCacheDir().
      if (simpleCache == null) {
         DefaultCacheEvictor evictor = new DefaultCacheEvictor();
         CacheDatabaseProvider dataBaseProvider = new CacheDatabaseProvider(this);
         simpleCache = new MediaCache(this.getCacheDir(), evictor, dataBaseProvider);
      }

   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * getInstance is only meaningful after onCreate has assigned ourInstance.
       */
      public final Application getInstance() {
         Application application = Application.ourInstance;
         p_2.h(application);
         return application;
      }

      public final Context getContext() {
         return Application.context;
      }

      public final MediaCache getSimpleCache() {
         return Application.simpleCache;
      }

      public final void setSimpleCache(MediaCache cache) {
         Application.simpleCache = cache;
      }

      public Companion(ConstructorMarker $constructor_marker) {
         this();
      }
   }
}
