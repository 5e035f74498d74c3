/*
 * Supplies an OkHttpClient.Builder by resolving a WebClient and passing it to the module's
 * getHttpClientBuilder. Both get() and the static helper end in a null check on whatever the
 * module returns.
 */
package velbeno.words.di.mediator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import velbeno.words.data.network.WebClient;

public final class VimboxHWRequestModule_GetHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final VimboxHWRequestModule module;

  /**
   * The WebClient is resolved lazily on each get(), not at construction time.
   */
  private final Provider<WebClient> webApiProvider;

  public VimboxHWRequestModule_GetHttpClientBuilderFactory(VimboxHWRequestModule module,
      Provider<WebClient> webApiProvider) {
    this.module = module;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Every call asks the module again. Whether callers share one Builder or each receive a new
    // one depends on the module's method.
    return getHttpClientBuilder(module, webApiProvider.get());
  }

  public static VimboxHWRequestModule_GetHttpClientBuilderFactory create(VimboxHWRequestModule module,
      Provider<WebClient> webApiProvider) {
    return new VimboxHWRequestModule_GetHttpClientBuilderFactory(module, webApiProvider);
  }

  public static OkHttpClient.Builder getHttpClientBuilder(VimboxHWRequestModule module,
      WebClient webApi) {
    return Preconditions.checkNotNullFromProvides(module.getHttpClientBuilder(webApi));
  }
}
