/*
 * Produces an OkHttpClient from ApiModule.getHttpClientShrinkLogging, feeding it the WebClient
 * resolved from webApiProvider at each get().
 */
package velbeno.words.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import velbeno.words.data.network.WebClient;

public final class ApiModule_GetHttpClientShrinkLoggingFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<WebClient> webApiProvider;

  public ApiModule_GetHttpClientShrinkLoggingFactory(ApiModule module,
      Provider<WebClient> webApiProvider) {
    this.module = module;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public OkHttpClient get() {
    // The WebClient is resolved before the module method runs, so building a client also builds or
    // fetches a WebClient along with all of its own dependencies.
    return getHttpClientShrinkLogging(module, webApiProvider.get());
  }

  public static ApiModule_GetHttpClientShrinkLoggingFactory create(ApiModule module,
      Provider<WebClient> webApiProvider) {
    return new ApiModule_GetHttpClientShrinkLoggingFactory(module, webApiProvider);
  }

  public static OkHttpClient getHttpClientShrinkLogging(ApiModule instance, WebClient webApi) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getHttpClientShrinkLogging(webApi));
  }
}
