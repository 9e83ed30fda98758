/*
 * Connects the Retrofit binding to ApiService for the injection graph. create wraps a Retrofit
 * provider, and the static provideApiService can also be called directly with a Retrofit.
 */
package com.belladex.di;

import com.belladex.data.remote.ApiService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Every get() fetches the Retrofit and builds a new ApiService proxy through AppModule; this class
 * caches nothing.
 */
public final class AppModule_ProvideApiServiceFactory implements Provider {
  private final Provider retrofitProvider;

  public AppModule_ProvideApiServiceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService((Retrofit) retrofitProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(Provider retrofitProvider) {
    return new AppModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    ApiService service = AppModule.INSTANCE.provideApiService(retrofit);
    // Fails with NullPointerException when AppModule returns null, instead of passing null into
    // the graph.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
