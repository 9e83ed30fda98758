package com.belladex.di;

import android.content.Context;

import com.belladex.data.local.AppDatabase;

import h7.w_2;

import wd.a_2;

/**
 * Passes the context from appContextProvider to AppModule.provideDatabase on every get(); this
 * class keeps no instance of its own.
 */
public final class AppModule_ProvideDatabaseFactory implements a_2 {
  private final a_2 appContextProvider;

  public AppModule_ProvideDatabaseFactory(a_2 appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase((Context) appContextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(a_2 appContextProvider) {
    return new AppModule_ProvideDatabaseFactory(appContextProvider);
  }

  public static AppDatabase provideDatabase(Context appContext) {
    AppDatabase database = AppModule.INSTANCE.provideDatabase(appContext);
    w_2.g(database);
    return database;
  }
}
