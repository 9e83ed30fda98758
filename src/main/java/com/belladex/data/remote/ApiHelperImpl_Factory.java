/*
 * Builds ApiHelperImpl objects for dependency injection: get asks the stored provider for an
 * ApiService on every call and passes it to the constructor, so each call yields a new helper.
 */
package com.belladex.data.remote;

import javax.inject.Provider;

public final class ApiHelperImpl_Factory implements Provider<ApiHelperImpl> {
   private final Provider<ApiService> apiServiceProvider;

   @Override
   public ApiHelperImpl get() {
      return newInstance(this.apiServiceProvider.get());
   }

   public ApiHelperImpl_Factory(Provider<ApiService> apiServiceProvider) {
      this.apiServiceProvider = apiServiceProvider;
   }

   public static ApiHelperImpl_Factory create(Provider<ApiService> apiServiceProvider) {
      return new ApiHelperImpl_Factory(apiServiceProvider);
   }

   public static ApiHelperImpl newInstance(ApiService apiService) {
      return new ApiHelperImpl(apiService);
   }
}
