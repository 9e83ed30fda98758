package com.belladex.data.remote;

import chain.RealInterceptorChain;

import android.content.Context;
import android.content.Intent;

import localbroadcast.LocalBroadcastManager;

import com.belladex.ui.base.Application;

import java.io.IOException;

import okhttp.Chain;
import okhttp.Interceptor;
import okhttp.Response;

// Broadcasts the current connectivity state and fails the request when offline.
public final class ConnectivityInterceptor implements Interceptor {
   /**
    * Checks connectivity before each request proceeds. Offline requests never reach the network.
    */
   @Override
   public Response intercept(Chain chain) throws IOException {
      if (WifiService.Companion.getInstance().isOnline()) {
         // Without a context no notice is posted, but the request still proceeds when online and
         // still fails when offline.
         if (Application.Companion.getContext() != null) {
            Intent intent = new Intent("INTERNET_RECEIVER");
            intent.putExtra("IS_HAS_THE_INTERNET", true);
            Context context = Application.Companion.getContext();
            LocalBroadcastManager manager;
            // Creates the shared instance lazily under the lock, so concurrent requests end up
            // with one instance. The application context is used so this long-lived instance holds
            // no shorter-lived context.
            synchronized (LocalBroadcastManager.mLock) {
               if (LocalBroadcastManager.mInstance == null) {
                  LocalBroadcastManager.mInstance = new LocalBroadcastManager(context.getApplicationContext());
               }
               manager = LocalBroadcastManager.mInstance;
            }
            manager.a(intent);
         }

      } else {
         if (Application.Companion.getContext() != null) {
            Intent intent = new Intent("INTERNET_RECEIVER");
            intent.putExtra("IS_HAS_THE_INTERNET", false);
            Context context = Application.Companion.getContext();
            LocalBroadcastManager manager;
            synchronized (LocalBroadcastManager.mLock) {
               if (LocalBroadcastManager.mInstance == null) {
                  LocalBroadcastManager.mInstance = new LocalBroadcastManager(context.getApplicationContext());
               }
               manager = LocalBroadcastManager.mInstance;
            }
            manager.a(intent);
         }

         // The notice above is posted before throwing, so listeners hear about the offline state
         // even though the call fails. IOException is the failure type intercept declares.
         throw new IOException("No internet connection");
      }

      // Assumes chain is a RealInterceptorChain; any other Chain throws ClassCastException. The
      // request continues unmodified.
      RealInterceptorChain realChain = (RealInterceptorChain) chain;
      return realChain.proceed(realChain.request);
   }
}
