package com.belladex.di;

import com.belladex.data.local.AppDatabase;
import com.belladex.data.local.DownloadStatusDao;

import h7.w_2;

import wd.a_2;

/**
 * Every get() asks dbProvider for the database and returns its downloadStatusDao(); the cast fails
 * unless an AppDatabase is supplied.
 */
public final class AppModule_ProvideDownloadStatusDaoFactory implements a_2 {
  private final a_2 dbProvider;

  public AppModule_ProvideDownloadStatusDaoFactory(a_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadStatusDao get() {
    return provideDownloadStatusDao((AppDatabase) dbProvider.get());
  }

  public static AppModule_ProvideDownloadStatusDaoFactory create(a_2 dbProvider) {
    return new AppModule_ProvideDownloadStatusDaoFactory(dbProvider);
  }

  public static DownloadStatusDao provideDownloadStatusDao(AppDatabase db) {
    DownloadStatusDao dao = AppModule.INSTANCE.provideDownloadStatusDao(db);
    w_2.g(dao);
    return dao;
  }
}
