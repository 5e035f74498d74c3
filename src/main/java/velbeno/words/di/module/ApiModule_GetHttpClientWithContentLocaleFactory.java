/*
 * Produces an OkHttpClient from ApiModule.getHttpClientWithContentLocale, passing it the WebClient
 * obtained from webApiProvider. The held module instance is the receiver of that call.
 */
package velbeno.words.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import velbeno.words.data.network.WebClient;

public final class ApiModule_GetHttpClientWithContentLocaleFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<WebClient> webApiProvider;

  public ApiModule_GetHttpClientWithContentLocaleFactory(ApiModule module,
      Provider<WebClient> webApiProvider) {
    this.module = module;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is memoized: two get() calls run the module method twice and may yield two distinct
    // clients, unless the module or an outer scope reuses one.
    return getHttpClientWithContentLocale(module, webApiProvider.get());
  }

  public static ApiModule_GetHttpClientWithContentLocaleFactory create(ApiModule module,
      Provider<WebClient> webApiProvider) {
    return new ApiModule_GetHttpClientWithContentLocaleFactory(module, webApiProvider);
  }

  public static OkHttpClient getHttpClientWithContentLocale(ApiModule instance, WebClient webApi) {
    return Preconditions.checkNotNullFromProvides(instance.getHttpClientWithContentLocale(webApi));
  }
}
