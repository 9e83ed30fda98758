/*
 * Supplies the app's shared objects: the HTTP client, the Retrofit instance and its API service,
 * the local database and its download-status DAO, preferences, and two repositories. Each method
 * is a plain builder reached through the single INSTANCE. Their outputs chain: provideBaseUrl and
 * provideOkHttpClientWithTokens feed provideRetrofit, whose result feeds provideApiService, and
 * provideDatabase feeds provideDownloadStatusDao. No method here stores a result.
 */
package com.belladex.di;

import android.content.Context;

import com.belladex.data.local.AppDatabase;
import com.belladex.data.local.DownloadStatusDao;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.ApiHelper;
import com.belladex.data.remote.ApiHelperImpl;
import com.belladex.data.remote.ApiService;
import com.belladex.data.remote.ConnectivityInterceptor;
import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.data.remote.repo.SplashRepo;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule {
	public static final AppModule INSTANCE = new AppModule();

	private AppModule() {
	}

	/**
	 * Returns the same object typed as the ApiHelper interface; nothing is wrapped or copied.
	 */
	public final ApiHelper provideApiHelper(ApiHelperImpl apiHelperImpl) {
		return apiHelperImpl;
	}

	public final ApiService provideApiService(Retrofit retrofit) {
    return retrofit.create(ApiService.class);
	}

	public final OkHttpClient provideOkHttpClientWithTokens() {
		HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();

		// BODY level logs request and response lines, headers and bodies for every call.
		httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

		OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

    // Timeouts in seconds
    okHttpClientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
    // callTimeout bounds the whole call, so 60 seconds caps connect, write and read together even
    // though each also has its own limit.
    okHttpClientBuilder.callTimeout(60L, TimeUnit.SECONDS);
    okHttpClientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
    okHttpClientBuilder.readTimeout(60L, TimeUnit.SECONDS);

    // Application interceptors run in the order added: the connectivity check first, then logging,
    // then the request rebuild.
    okHttpClientBuilder.addInterceptor(new ConnectivityInterceptor());
    okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
    okHttpClientBuilder.addInterceptor(new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
				// Rebuilds the request with the same url, method, headers, body and tags; a
				// request with no url throws IllegalStateException instead of being passed on.
				Request request = chain.request();
				return chain.proceed(request.newBuilder().build());
      }
    });

		return okHttpClientBuilder.build();
	}

	/**
	 * baseUrl must end in "/" or construction throws IllegalArgumentException.
	 */
	public final Retrofit provideRetrofit(OkHttpClient okHttpClient, String baseUrl) {
		Gson gson = new Gson();

		// A base url without a trailing slash (".../api.php") is rejected by baseUrl().
		return new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
				.addConverterFactory(GsonConverterFactory.create(gson)).build();
	}

	public final String provideBaseUrl() {
		// Ends in a slash, as provideRetrofit requires; endpoint paths without a leading slash are
		// appended after it.
		return "https://media.backend.example/api.php/";
	}

	public final AppDatabase provideDatabase(Context context) {
		return AppDatabase.Companion.getDatabase(context);
	}

	public final DownloadStatusDao provideDownloadStatusDao(AppDatabase appDatabase) {
		return appDatabase.downloadStatusDao();
	}


	public final HomeRepo provideHomeRepository(ApiHelper apiHelper, MyPreferences myPreferences, DownloadStatusDao downloadStatusDao) {
		return new HomeRepo(apiHelper, myPreferences, downloadStatusDao);
	}

	public final MyPreferences providePreferences(Context context) {
		return new MyPreferences(context);
	}


	public final SplashRepo provideSplashRepo(Context context, ApiHelper apiHelper) {
		// Builds a new MyPreferences from context here instead of taking one as a parameter, as
		// provideHomeRepository does.
		return new SplashRepo(apiHelper, providePreferences(context));
	}
}
