package com.belladex.di;

import ac.e_2;

import http.f_2;

import android.content.Context;

import com.belladex.data.local.AppDatabase;
import com.belladex.data.local.DownloadStatusDao;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.ApiHelper;
import com.belladex.data.remote.ApiHelperImpl;
import com.belladex.data.remote.ApiService;
import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.data.remote.repo.SplashRepo;

import hf.b_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import lf.d_2;
import lf.l_2;
import lf.m0_2;
import lf.r0_2;
import lf.s0_2;
import lf.y_2;

import mf.a_2;

import ve.b0_2;
import ve.c0_2;
import ve.h0_2;
import ve.j0_2;
import ve.r_2;
import ve.s_2;
import ve.t;
import ve.v_2;

import we.c_2;

import yb.h_2;
import yb.n_2;
import yb.u_2;
import yb.w_2;

import zd.q_2;

/**
 * Single shared instance; the generated factories call every provider through INSTANCE.
 */
public final class AppModule {
	public static final AppModule INSTANCE = new AppModule();

	private AppModule() {
	}

	public final ApiHelper provideApiHelper(ApiHelperImpl apiHelperImpl) {
		return apiHelperImpl;
	}

	/**
	 * Each call validates ApiService and builds a new proxy; nothing is cached here.
	 */
	public final ApiService provideApiService(s0_2 retrofit) {
    Class<ApiService> service = ApiService.class;
    if (!service.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    // Breadth-first walk over ApiService and all interfaces it extends; any of them declaring type
    // parameters is rejected.
    ArrayDeque ccls = new ArrayDeque(1);
    ccls.add(service);
    while (!ccls.isEmpty()) {
      Class<?> ccls2 = (Class<?>) ccls.removeFirst();
      if (ccls2.getTypeParameters().length != 0) {
        StringBuilder alloc = new StringBuilder("Type parameters are unsupported on ");
        alloc.append(ccls2.getName());
        // When the offending interface is an inherited one, the message also names ApiService.
        if (ccls2 != service) {
          alloc.append(" which is an interface of ").append(service.getName());
        }
        throw new IllegalArgumentException(alloc.toString());
      }
      Collections.addAll(ccls, ccls2.getInterfaces());
    }
    if (retrofit.f) {
      m0_2 instance = m0_2.c;
      // Loads every abstract method up front instead of on first call
      for (Method method : ApiService.class.getDeclaredMethods()) {
        // Default methods are skipped only when instance.a is set; static methods are always
        // skipped.
        boolean hasDefaultImpl = instance.a && method.isDefault();
        if (!hasDefaultImpl && !Modifier.isStatic(method.getModifiers())) {
          retrofit.b(method);
        }
      }
    }
    // Every call on the returned proxy is handled by an r0_2 built on this retrofit.
    return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[] { ApiService.class }, new r0_2(retrofit));
	}

	/**
	 * Builds a new client on every call, with its own interceptor list.
	 */
	public final c0_2 provideOkHttpClientWithTokens() {
		b_2 httpLoggingInterceptor = new b_2();

		httpLoggingInterceptor.b = 4;

		b0_2 okHttpClientBuilder = new b0_2();

		TimeUnit timeUnit = TimeUnit.SECONDS;

    // Timeouts in seconds
    okHttpClientBuilder.s = c_2.b(10L, timeUnit);
    okHttpClientBuilder.r = c_2.b(60L, timeUnit);
    okHttpClientBuilder.u = c_2.b(60L, timeUnit);
    okHttpClientBuilder.t = c_2.b(60L, timeUnit);

    okHttpClientBuilder.c.add(httpLoggingInterceptor);
    okHttpClientBuilder.c.add(new ve.w_2() {
      @Override
      public j0_2 intercept(v_2 chain) {
				// Rebuilds the request with the same url, method, headers and body, plus a copy of
				// its tags.
				f_2 realInterceptorChain = (f_2) chain;
				androidx.appcompat.widget.y_2 request = realInterceptorChain.f;
				// Passes on a copy of the original request
				new LinkedHashMap<>();
				ve.u_2 url = (ve.u_2) request.H;
				String method = (String) request.I;
				h0_2 body = (h0_2) request.K;
				Map tags;
				if (((Map) request.L).isEmpty()) {
					tags = new LinkedHashMap<>();
				} else {
					tags = new LinkedHashMap<>((Map) request.L);
				}
				r_2 headersBuilder = ((s_2) request.J).g();
				// A request with no url throws IllegalStateException instead of being passed on.
				if (url == null) {
					throw new IllegalStateException("url == null");
				}
				s_2 headers = headersBuilder.c();
				byte[] emptyBytes = c_2.a;
				Map tagsCopy;
				// Empty tags reuse q_2.F; otherwise an unmodifiable copy is made, so later changes
				// to tags do not reach the new request.
				if (tags.isEmpty()) {
					tagsCopy = q_2.F;
				} else {
					tagsCopy = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
				}
				// The rebuilt request, not the original, goes down the chain.
				return realInterceptorChain.b(new androidx.appcompat.widget.y_2(url, method, headers, body, tagsCopy));
      }
    });

		return new c0_2(okHttpClientBuilder);
	}

	/**
	 * str is the base URL; it must end in "/" or construction throws IllegalArgumentException.
	 */
	public final s0_2 provideRetrofit(c0_2 okHttpClient, String str) {
		java.util.ArrayList arrayList = new java.util.ArrayList();

		m0_2 instance = m0_2.c;
		java.util.ArrayList arrayList2 = new java.util.ArrayList();

		e_2 excluder = e_2.H;
		u_2 toNumberPolicy = w_2.DEFAULT;
		yb.b_2 fieldNamingStrategy = h_2.IDENTITY;

		java.util.HashMap hashMap = new java.util.HashMap();

		java.util.ArrayList list = new java.util.ArrayList();

		java.util.ArrayList list2 = new java.util.ArrayList();

		int size = list.size();

		java.util.ArrayList arrayList3 = new java.util.ArrayList(list2.size() + size + 3);
		arrayList3.addAll(list);

		Collections.reverse(arrayList3);

		java.util.ArrayList arrayList4 = new java.util.ArrayList(list2);

		Collections.reverse(arrayList4);
		arrayList3.addAll(arrayList4);

		n_2 gson = new n_2(excluder, fieldNamingStrategy, hashMap, true, true, toNumberPolicy, arrayList3);

		arrayList.add(new a_2(gson));

		t httpUrlBuilder = new t();

		httpUrlBuilder.d(null, str);

		ve.u_2 url = httpUrlBuilder.a();

		List pathSegments = url.g;

		// An empty last path segment means a trailing slash: ".../api.php/" passes, while
		// ".../api.php" ends in the segment "api.php" and is rejected.
		if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
			throw new IllegalArgumentException("baseUrl must end in /: " + url);
		}

		Executor statusCallbackExecutor = instance.a();
		java.util.ArrayList adapters = new java.util.ArrayList(arrayList2);

		l_2 executorCallAdapterFactory = new l_2(statusCallbackExecutor);

		boolean isDefaultExecutor = instance.a;

		// Adapters from arrayList2 come first; lf.h_2.a is placed ahead of the executor-backed
		// factory only when instance.a is set.
		adapters.addAll(isDefaultExecutor ? Arrays.asList(new d_2[] { lf.h_2.a, executorCallAdapterFactory }) : Collections.singletonList(executorCallAdapterFactory));

		// Capacity covers lf.b_2, the entries of arrayList, and y_2.a when instance.a is set.
		java.util.ArrayList factories = new java.util.ArrayList(arrayList.size() + 1 + (isDefaultExecutor ? 1 : 0));

		factories.add(new lf.b_2());
		factories.addAll(arrayList);

		factories.addAll(isDefaultExecutor
				? Collections.singletonList(y_2.a)
				: Collections.emptyList());

		// Both lists are passed unmodifiable, so they cannot change after construction.
		return new s0_2(okHttpClient, url, Collections.unmodifiableList(factories),
				Collections.unmodifiableList(adapters), false);
	}

	public final String provideBaseUrl() {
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
		// Creates its own MyPreferences on each call rather than reusing one from
		// providePreferences.
		return new SplashRepo(apiHelper, providePreferences(context));
	}
}
