/*
 * OkHttp runs intercept on each request it sends. The result of the WifiService online check sets
 * the flag in the local broadcast and decides whether the request goes on or stops with an
 * IOException.
 */
package com.belladex.data.remote;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belladex.ui.base.Application;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

// Broadcasts the current connectivity state and fails the request when offline.
public final class ConnectivityInterceptor implements Interceptor {
   @Override
   public Response intercept(Chain chain) throws IOException {
      if (WifiService.Companion.getInstance().isOnline()) {
         // When no application context is available the broadcast is skipped, but the request
         // still proceeds.
         if (Application.Companion.getContext() != null) {
            Intent intent = new Intent("INTERNET_RECEIVER");
            intent.putExtra("IS_HAS_THE_INTERNET", true);
            Context context = Application.Companion.getContext();
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
         }

      } else {
         // Without a context the broadcast is skipped, yet the exception below is still thrown.
         if (Application.Companion.getContext() != null) {
            Intent intent = new Intent("INTERNET_RECEIVER");
            intent.putExtra("IS_HAS_THE_INTERNET", false);
            Context context = Application.Companion.getContext();
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
         }

         // Throwing IOException here ends the call with a failure for the caller instead of
         // sending the request.
         throw new IOException("No internet connection");
      }

      // The request continues unmodified.
      return chain.proceed(chain.request());
   }
}
