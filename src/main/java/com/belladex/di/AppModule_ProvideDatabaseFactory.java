/*
 * Provides AppDatabase to the injection graph. get() pulls a Context from the wrapped provider,
 * casts it and hands it to AppModule, which calls AppDatabase.Companion.getDatabase.
 */
package com.belladex.di;

import android.content.Context;

import com.belladex.data.local.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Provider {
  private final Provider appContextProvider;

  public AppModule_ProvideDatabaseFactory(Provider appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase((Context) appContextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Provider appContextProvider) {
    return new AppModule_ProvideDatabaseFactory(appContextProvider);
  }

  public static AppDatabase provideDatabase(Context appContext) {
    AppDatabase database = AppModule.INSTANCE.provideDatabase(appContext);
    // A null database stops here with NullPointerException and never reaches the DAO provider.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
