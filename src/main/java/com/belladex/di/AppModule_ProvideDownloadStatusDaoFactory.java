/*
 * Turns the AppDatabase returned by the wrapped provider into its DownloadStatusDao on every
 * get(). The DAO therefore comes from whichever database instance that provider returns.
 */
package com.belladex.di;

import com.belladex.data.local.AppDatabase;
import com.belladex.data.local.DownloadStatusDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDownloadStatusDaoFactory implements Provider {
  private final Provider dbProvider;

  public AppModule_ProvideDownloadStatusDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadStatusDao get() {
    // The raw provider is cast, so a value that is not an AppDatabase fails here with
    // ClassCastException.
    return provideDownloadStatusDao((AppDatabase) dbProvider.get());
  }

  public static AppModule_ProvideDownloadStatusDaoFactory create(Provider dbProvider) {
    return new AppModule_ProvideDownloadStatusDaoFactory(dbProvider);
  }

  public static DownloadStatusDao provideDownloadStatusDao(AppDatabase db) {
    DownloadStatusDao dao = AppModule.INSTANCE.provideDownloadStatusDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
