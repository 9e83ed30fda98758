/*
 * Lets the injection graph obtain an ApiHelper. Each get() takes an ApiHelperImpl from the wrapped
 * provider, casts it, and returns it through AppModule typed as ApiHelper.
 */
package com.belladex.di;

import com.belladex.data.remote.ApiHelper;
import com.belladex.data.remote.ApiHelperImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiHelperFactory implements Provider {
  private final Provider apiHelperProvider;

  public AppModule_ProvideApiHelperFactory(Provider apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    return provideApiHelper((ApiHelperImpl) apiHelperProvider.get());
  }

  public static AppModule_ProvideApiHelperFactory create(Provider apiHelperProvider) {
    return new AppModule_ProvideApiHelperFactory(apiHelperProvider);
  }

  public static ApiHelper provideApiHelper(ApiHelperImpl apiHelper) {
    ApiHelper helper = AppModule.INSTANCE.provideApiHelper(apiHelper);
    // Throws NullPointerException if the module returned null, so callers of get() never receive
    // null.
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
