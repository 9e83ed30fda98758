/*
 * Starts process-wide services when the app process is created and keeps them in static fields
 * that any code can reach. onCreate records the instance and context, opens the AppDatabase,
 * initializes MobileAds and, if no cache was supplied, creates a SimpleCache in the app cache
 * directory. Companion exposes the instance, the context and the cache.
 */
package com.belladex.ui.base;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.gms.ads.MobileAds;
import com.belladex.data.local.AppDatabase;
import com.belladex.data.local.model.AppConfigSetting;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the process-wide Application instance, the AppDatabase and a single SimpleCache shared
 * through Companion.
 */
public final class Application extends Hilt_Application {
   private static Application ourInstance;
   public static Context context;
   public static SimpleCache simpleCache;
   public static final Companion Companion = new Companion();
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
      // From this point Companion.getInstance succeeds; if it is called before this line, its
      // not-null check fails.
      ourInstance = this;
      context = this;
      this.appDatabase = AppDatabase.Companion.getDatabase(this);
      MobileAds.initialize(this);
      // The null check keeps one SimpleCache per process. If setSimpleCache has already supplied a
      // cache, it is kept and no new one is built in getCacheDir().
      if (simpleCache == null) {
         // NoOpCacheEvictor removes nothing on its own, so cached data is not evicted by size.
         // StandaloneDatabaseProvider keeps the cache index in a database.
         NoOpCacheEvictor evictor = new NoOpCacheEvictor();
         StandaloneDatabaseProvider dataBaseProvider = new StandaloneDatabaseProvider(this);
         simpleCache = new SimpleCache(this.getCacheDir(), evictor, dataBaseProvider);
      }

   }

   public static Application getInstance() {
      return Companion.getInstance();
   }

   public static final class Companion {
      private Companion() {
      }

      public final Application getInstance() {
         Application application = Application.ourInstance;
         // Throws instead of returning null when onCreate has not run yet.
         Intrinsics.checkNotNull(application);
         return application;
      }

      public final Context getContext() {
         return Application.context;
      }

      public final SimpleCache getSimpleCache() {
         return Application.simpleCache;
      }

      /**
       * Replaces the shared reference directly; it decides which cache onCreate keeps only if it
       * is called before onCreate runs.
       */
      public final void setSimpleCache(SimpleCache cache) {
         Application.simpleCache = cache;
      }
   }
}
