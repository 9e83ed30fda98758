/*
 * Holds nine untyped fields that each constructor fills with a different set of collaborators, so
 * every field means something different depending on which constructor built the object. Each
 * method casts the fields to the types its matching constructor stored, and fails with a
 * ClassCastException on an instance built another way. One role reads cached crash-reporting
 * settings from a file store and checks their expiry. Another checks device properties and builds
 * a snapshot from them. Others merge report parameters, then write the report URL to a file or
 * send it as a ping, build a consent manager from providers, or chain signal futures.
 */
package app.telemetry;

import adsmodule.ModuleFactory;
import adsruntime.AdsRuntime;
import adsutil.AdsLog;
import adsutil.AdsUtil;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.q_2;
import androidx.work.impl.WorkDatabase;

import collection.DataCollectionArbiter;

import com.google.android.gms.internal.ads.a40;
import com.google.android.gms.internal.ads.c01;
import com.google.android.gms.internal.ads.c90;
import com.google.android.gms.internal.ads.cs0;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.dk0;
import com.google.android.gms.internal.ads.ds0;
import com.google.android.gms.internal.ads.e00;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.fo0;
import com.google.android.gms.internal.ads.j81;
import com.google.android.gms.internal.ads.j90;
import com.google.android.gms.internal.ads.ka1;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.m70;
import com.google.android.gms.internal.ads.na1;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.qa1;
import com.google.android.gms.internal.ads.r10;
import com.google.android.gms.internal.ads.r20;
import com.google.android.gms.internal.ads.rp0;
import com.google.android.gms.internal.ads.sc0;
import com.google.android.gms.internal.ads.tr0;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.va1;
import com.google.android.gms.internal.ads.wq0;
import com.google.android.gms.internal.ads.wr0;
import com.google.android.gms.internal.ads.wz;
import com.google.android.gms.internal.ads.y30;
import com.google.android.gms.internal.ads.yw;
import com.google.android.gms.internal.ads.zo0;

import consent.CachingProvider;
import consent.ConsentLoader;
import consent.ConsentManager;
import consent.ConsentSettings;
import consent.ConsentStore;
import consent.FormCache;
import consent.FormLoader;
import consent.InstanceFactory;
import consent.PrivacyOptions;
import consent.Provider;

import crashreport.DeviceDetails;

import crashsettings.CrashSettings;
import crashsettings.FeatureFlags;
import crashsettings.SettingsRequest;

import enums.Ordinals;

import executors.ExecutorProvider;

import foreground.ForegroundProcessor;

import handlers.HandlerProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import providers.ExecutorProviders;
import providers.HandlerProviders;

import runtime.RuntimeExtras;

import sessionlimits.SessionLimits;

import settingsnet.SettingsSpiCall;

import settingsstore.SettingsFileStore;

import taskexec.TaskExecutor;

import tasks.Completer;

import textutil.Sink;

import timesource.TimeSource;

import workconfig.WorkConfiguration;

/**
 * The nine public fields are shared by every role; read a method's casts together with the
 * constructor that sets up the same fields before changing either one.
 */
public final class SettingsCache implements y30, InstanceFactory {
   public Object context;
   public Object url;
   public Object clock;
   public Object state;
   public Object executor;
   public Object reporter;
   public Object handler;
   public Object settings;
   public Object requestParams;

   /**
    * For any mode except 6 this builds a bounded queue of capacity 100, so offers past 100 pending
    * items are refused, plus an ordered map, a plain map and a fixed set of four event names.
    */
   public SettingsCache(int mode) {
      // Mode 6 leaves every field unset.
      if (mode != 6) {
         this.handler = new ArrayBlockingQueue<>(100);
         this.settings = new LinkedHashMap<>();
         this.clock = new HashMap<>();
         this.state = new HashSet<>(Arrays.asList(new String[]{"noop", "activeViewPingSent", "viewabilityChanged", "visibilityChanged"}));
      }
   }

   /**
    * The context is stored as its application context, so the object does not hold on to an
    * activity; any throwable, checked or not, leaves through rethrow unchanged.
    */
   public SettingsCache(Context context, WorkConfiguration callback, TaskExecutor content, ForegroundProcessor script, WorkDatabase base, String baseUrl) {
      try {
         this.reporter = new RuntimeExtras(16);
         this.context = context.getApplicationContext();
         this.clock = content;
         this.settings = script;
         this.executor = callback;
         this.state = base;
         this.url = baseUrl;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   /**
    * requestParams starts holding default CrashSettings, so a reader has a value before any cached
    * or fetched settings arrive; reporter wraps a fresh Completer in an AtomicReference.
    */
   public SettingsCache(Context context, SettingsRequest settingsRequest, TimeSource timeSource, q_2 settingsParser, SettingsFileStore settingsStore, DataCollectionArbiter arbiter, SettingsSpiCall settingsSpiCall) {
      this.requestParams = new AtomicReference();
      this.reporter = new AtomicReference(new Completer());
      this.context = context;
      this.handler = settingsRequest;
      this.clock = timeSource;
      this.settings = settingsParser;
      this.executor = settingsStore;
      this.state = arbiter;
      this.url = settingsSpiCall;
      AtomicReference settingsRef = (AtomicReference)this.requestParams;
      // The JSON object is empty, so each opt call returns its fallback: 8 custom exception
      // events, reports collected, ANRs not collected.
      JSONObject defaults = new JSONObject();
      int maxCustomExceptionEvents = defaults.optInt("max_custom_exception_events", 8);
      SessionLimits limits = new SessionLimits(maxCustomExceptionEvents, 4);
      boolean collectReports = defaults.optBoolean("collect_reports", true);
      boolean collectAnrs = defaults.optBoolean("collect_anrs", false);
      FeatureFlags flags = new FeatureFlags(collectReports, collectAnrs);
      long expiresAt;
      // With no expires_at key, expiry is one hour ahead: built at 1,000,000 ms, expiresAt becomes
      // 1,000,000 + 3,600,000 = 4,600,000 ms.
      if (defaults.has("expires_at")) {
         expiresAt = defaults.optLong("expires_at");
      } else {
         expiresAt = System.currentTimeMillis() + 3600000L;
      }

      CrashSettings defaultSettings = new CrashSettings(expiresAt, null, limits, flags);
      settingsRef.set(defaultSettings);
   }

   /**
    * The main-thread handler provider and the background executor provider are fixed here rather
    * than passed in; provide() relies on exactly this field layout.
    */
   public SettingsCache(androidx.fragment.app.q_2 applicationProvider, Provider consentSettingsProvider, Provider consentLoaderProvider, Provider formLoaderProvider, CachingProvider consentStoreProvider, CachingProvider formCacheProvider, Provider privacyOptionsProvider) {
      HandlerProvider handlerProvider = HandlerProviders.mainHandler;
      ExecutorProvider executorProvider = ExecutorProviders.background;
      this.context = applicationProvider;
      this.handler = consentSettingsProvider;
      this.settings = handlerProvider;
      this.clock = executorProvider;
      this.executor = consentLoaderProvider;
      this.state = formLoaderProvider;
      this.url = consentStoreProvider;
      this.requestParams = formCacheProvider;
      this.reporter = privacyOptionsProvider;
   }

   /**
    * Only context is set; the other fields stay null until callers fill them, for example through
    * h and g.
    */
   public SettingsCache(e00 component) {
      this.context = component;
   }

   /**
    * The order of assignments matters: url and requestParams are built before reporter because
    * reporter's sc0 takes both as inputs, and state must exist before either sc0 is made.
    */
   public SettingsCache(e00 component, Context appContext, String name, pf config) {
      this.handler = this;
      this.context = component;
      this.settings = qa1.a(appContext);
      this.clock = qa1.a(config);
      this.executor = qa1.a(name);
      this.state = ModuleFactory.create(((e00)this.context).g, 21);
      va1 source = ((e00)this.context).X;
      va1 wrapped = na1.a(new fo0(source, 2));
      this.url = wrapped;
      va1 contextProvider = (va1)this.settings;
      e00 owner = (e00)this.context;
      // combined takes the app-context provider, two providers from the owner, the module from
      // state, the wrapped source and c90.w.
      va1 combined = na1.a(new sc0(contextProvider, owner.h, owner.v, (va1)this.state, wrapped, c90.w, 9));
      this.requestParams = combined;
      this.reporter = na1.a(new sc0((va1)this.settings, (va1)this.clock, (va1)this.executor, combined, (va1)this.state, (va1)this.url, 3));
   }

   /**
    * Fields set here are the inputs to requestSignals: context holds the signals stage runner,
    * executor the request supplier, reporter the signal source.
    */
   public SettingsCache(ds0 signals, lv parcelSource, ApplicationInfo appInfo, String packageName, ArrayList list, PackageInfo packageInfo, ka1 requestSupplier, String requestId, yw signalSource) {
      this.context = signals;
      this.handler = parcelSource;
      this.settings = appInfo;
      this.url = packageName;
      this.requestParams = list;
      this.clock = packageInfo;
      this.executor = requestSupplier;
      this.state = requestId;
      this.reporter = signalSource;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as is; the
      // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
      // path end.
      throw (T)error;
   }

   /**
    * Each of six fields is passed to tr0.h0 with its expected class before wz is built;
    * requestParams and reporter are not passed, and come from g and h.
    */
   @Override
   public final wz i() {
      tr0.h0(m70.class, (m70)this.handler);
      tr0.h0(a40.class, (a40)this.settings);
      tr0.h0(dk0.class, (dk0)this.clock);
      tr0.h0(r20.class, (r20)this.executor);
      tr0.h0(r10.class, (r10)this.state);
      tr0.h0(j90.class, (j90)this.url);
      return new wz((e00)this.context, (r10)this.state, (j90)this.url, new wq0(1), new ur(20, 0), (m70)this.handler, (a40)this.settings, (dk0)this.clock, (r20)this.executor, (rp0)this.requestParams, (zo0)this.reporter);
   }

   /**
    * Returns null when cacheBehavior matches ordinal 2, when no cached JSON exists, when parsing
    * yields null, when the settings have expired, or on any exception. Ordinal 3 skips the expiry
    * check: with expiresAtMillis 1,000 and now 2,000, other behaviours return null but 3 returns
    * the settings.
    */
   public final CrashSettings loadCachedSettings(int cacheBehavior) {
      CrashSettings result = null;
      try {
         // Matching ordinal 2 skips reading the cache altogether.
         if (!Ordinals.same(2, cacheBehavior)) {
            JSONObject cachedJson = ((SettingsFileStore)this.executor).readCachedSettings();
            if (cachedJson != null) {
               CrashSettings parsed = ((q_2)this.settings).N(cachedJson);
               if (parsed != null) {
                  logJson("Loaded cached settings: ", cachedJson);
                  long currentTimeMillis = System.currentTimeMillis();
                  // Expired means strictly earlier than now; settings expiring in this very
                  // millisecond are still returned.
                  if (!Ordinals.same(3, cacheBehavior) && parsed.expiresAtMillis < currentTimeMillis) {
                     if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Cached settings have expired.", (Throwable)null);
                     }
                  } else {
                     result = parsed;
                     if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Returning cached settings.", (Throwable)null);
                     }
                  }
               } else {
                  Log.e("FirebaseCrashlytics", "Failed to parse cached settings data.", (Throwable)null);
               }
            } else if (Log.isLoggable("FirebaseCrashlytics", 3)) {
               Log.d("FirebaseCrashlytics", "No cached settings data found.", (Throwable)null);
            }
         }
      } catch (Exception e) {
         Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
      }

      return result;
   }

   public static void logJson(String description, JSONObject json) {
      // The message is built before the level check, so json.toString() runs even when debug
      // logging is off.
      String message = j81.i(description).append(json.toString()).toString();
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", message, (Throwable)null);
      }

   }

   @Override
   public final y30 h(zo0 reporter) {
      this.reporter = reporter;
      return this;
   }

   @Override
   public final y30 g(rp0 requestParams) {
      this.requestParams = requestParams;
      return this;
   }

   /**
    * Fields here hold boxed device values; each null one adds its name to the list, and any
    * missing name makes this throw. For example, with url and reporter null the message reads
    * "Missing required properties: model modelClass".
    */
   public final DeviceDetails buildSnapshot() {
      String missingFields = "";
      if ((Integer)this.context == null) {
         missingFields = "" + " arch";
      }

      if ((String)this.url == null) {
         missingFields = missingFields.concat(" model");
      }

      if ((Integer)this.handler == null) {
         missingFields = Sink.concat(missingFields, " cores");
      }

      if ((Long)this.settings == null) {
         missingFields = Sink.concat(missingFields, " ram");
      }

      if ((Long)this.clock == null) {
         missingFields = Sink.concat(missingFields, " diskSpace");
      }

      if ((Boolean)this.executor == null) {
         missingFields = Sink.concat(missingFields, " simulator");
      }

      if ((Integer)this.state == null) {
         missingFields = Sink.concat(missingFields, " state");
      }

      if ((String)this.requestParams == null) {
         missingFields = Sink.concat(missingFields, " manufacturer");
      }

      if ((String)this.reporter == null) {
         missingFields = Sink.concat(missingFields, " modelClass");
      }

      // Names are added with a leading space, so a non-empty string means at least one property
      // was null.
      if (!missingFields.isEmpty()) {
         throw new IllegalStateException("Missing required properties:".concat(missingFields));
      } else {
         return new DeviceDetails((Integer)this.context, (String)this.url, (Integer)this.handler, (Long)this.settings, (Long)this.clock, (Boolean)this.executor, (Integer)this.state, (String)this.requestParams, (String)this.reporter);
      }
   }

   /**
    * First gets signals from the signal source using an empty Bundle and tags the result as the
    * SIGNALS stage. Then it runs the REQUEST_PARCEL stage with that future and the supplier's
    * value, and passes the same signals future into the l0_2 continuation.
    */
   public final wr0 requestSignals() {
      ds0 signals = (ds0)this.context;
      cs0 stage = cs0.SIGNALS;
      wr0 signalsFuture = c90.d(((yw)this.reporter).c(new Bundle()), stage, signals).q();
      return ((ds0)this.context).b(cs0.REQUEST_PARCEL, signalsFuture, (c01)((ka1)this.executor).e()).s(new l0_2(3, this, signalsFuture)).q();
   }

   /**
    * base is copied, never changed; for each override key the merger registered in the clock map
    * (or dj.a by default) combines the current value, null if absent, with the new one. Keys
    * already in base keep their position, and new keys go at the end.
    */
   public final LinkedHashMap mergeParams(LinkedHashMap base, LinkedHashMap overrides) {
      LinkedHashMap merged = new LinkedHashMap(base);
      for (Map.Entry entry : (Set<Map.Entry>)overrides.entrySet()) {
         String key = (String)entry.getKey();
         String value = (String)entry.getValue();
         String current = (String)merged.get(key);
         dj merger = (dj)((Map)this.clock).get(key);
         if (merger == null) {
            merger = dj.a;
         }

         merged.put(key, merger.a(current, value));
      }

      return merged;
   }

   /**
    * Adds each parameter to the url field as an encoded query parameter, then adds timing values.
    * If the flag in requestParams is set, the line is appended to the file in reporter; otherwise
    * it is sent as a ping.
    */
   public final void writeCsiReport(LinkedHashMap params, fj timing) {
      try {
         Uri.Builder builder = Uri.parse((String)this.url).buildUpon();
         for (Map.Entry entry : (Set<Map.Entry>)params.entrySet()) {
            builder.appendQueryParameter((String)entry.getKey(), (String)entry.getValue());
         }

         String reportUrl = builder.build().toString();
         if (timing != null) {
            StringBuilder urlBuilder = new StringBuilder(reportUrl);
            String itValue = timing.G;
            if (!TextUtils.isEmpty(itValue)) {
               // The it and blat values are appended as they are, not encoded as the query
               // parameters above are, and only when not empty.
               urlBuilder.append("&it=");
               urlBuilder.append(itValue);
            }

            if (!TextUtils.isEmpty(timing.a())) {
               urlBuilder.append("&blat=");
               urlBuilder.append(timing.a());
            }

            reportUrl = urlBuilder.toString();
         }

         // While the flag is set, reports go only to the file and no ping is sent, even when the
         // file is missing or the write fails.
         if (((AtomicBoolean)this.requestParams).get()) {
            File file = (File)this.reporter;
            if (file != null) {
               FileOutputStream stream = null;
               try {
                  // Opening in append mode with a newline (byte 10) after each URL keeps one
                  // report per line across calls.
                  stream = new FileOutputStream(file, true);
                  stream.write(reportUrl.getBytes());
                  stream.write(10);
               } catch (IOException e) {
                  AdsLog.logException("CsiReporter: Cannot write to file: sdk_csi_data.txt.", e);
               } finally {
                  if (stream != null) {
                     try {
                        stream.close();
                     } catch (IOException e) {
                        AdsLog.logException("CsiReporter: Cannot close file: sdk_csi_data.txt.", e);
                     }
                  }

               }

               return;
            }

            AdsLog.logMessage("CsiReporter: File doesn't exists. Cannot write CSI data to file.");
            return;
         }

         AdsUtil utils = AdsRuntime.instance.utils;
         // The ping uses the context and the string held in executor, both set by whichever
         // constructor built this role.
         AdsUtil.sendPing((Context)this.context, (String)this.executor, reportUrl);
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   @Override
   public final Object provide() {
      Application application = (Application)((Provider)this.context).provide();
      ConsentSettings consentSettings = (ConsentSettings)((Provider)this.handler).provide();
      Handler handler = (Handler)((Provider)this.settings).provide();
      Executor executor = (Executor)((Provider)this.clock).provide();
      ConsentLoader consentLoader = (ConsentLoader)((Provider)this.executor).provide();
      FormLoader formLoader = (FormLoader)((Provider)this.state).provide();
      Object consentStore = ((Provider)this.url).provide();
      Object formCache = ((Provider)this.requestParams).provide();
      PrivacyOptions privacyOptions = (PrivacyOptions)((Provider)this.reporter).provide();
      return new ConsentManager(application, handler, executor, consentLoader, formLoader, (ConsentStore)consentStore, (FormCache)formCache, privacyOptions);
   }
}
