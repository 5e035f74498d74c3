/*
 * Produces an OkHttpClient by calling getHttpClientBuilder on a held ApiModule instance, with a
 * WebClient taken from its provider on each get().
 */
package velbeno.words.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import velbeno.words.data.network.WebClient;

public final class ApiModule_GetHttpClientBuilderFactory implements Factory<OkHttpClient> {
  /**
   * The module is passed in rather than reached through a singleton because getHttpClientBuilder
   * is an instance method of ApiModule.
   */
  private final ApiModule module;

  private final Provider<WebClient> webApiProvider;

  public ApiModule_GetHttpClientBuilderFactory(ApiModule module,
      Provider<WebClient> webApiProvider) {
    this.module = module;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public OkHttpClient get() {
    return getHttpClientBuilder(module, webApiProvider.get());
  }

  public static ApiModule_GetHttpClientBuilderFactory create(ApiModule module,
      Provider<WebClient> webApiProvider) {
    return new ApiModule_GetHttpClientBuilderFactory(module, webApiProvider);
  }

  public static OkHttpClient getHttpClientBuilder(ApiModule instance, WebClient webApi) {
    return Preconditions.checkNotNullFromProvides(instance.getHttpClientBuilder(webApi));
  }
}
