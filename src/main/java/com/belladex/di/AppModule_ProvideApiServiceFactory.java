package com.belladex.di;

import com.belladex.data.remote.ApiService;

import h7.w_2;

import lf.s0_2;

import wd.a_2;

/**
 * Every get() fetches the s0_2 and builds a new ApiService proxy through AppModule; this class
 * caches nothing.
 */
public final class AppModule_ProvideApiServiceFactory implements a_2 {
  private final a_2 retrofitProvider;

  public AppModule_ProvideApiServiceFactory(a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService((s0_2) retrofitProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(a_2 retrofitProvider) {
    return new AppModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(s0_2 retrofit) {
    ApiService service = AppModule.INSTANCE.provideApiService(retrofit);
    w_2.g(service);
    return service;
  }
}
