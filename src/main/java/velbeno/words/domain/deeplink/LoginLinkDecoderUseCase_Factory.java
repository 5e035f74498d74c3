/*
 * Supplies LoginLinkDecoderUseCase objects. get() reads a WordsApi and a BaseUrlProvider from the
 * stored providers and passes them to newInstance, which calls the constructor.
 */
package velbeno.words.domain.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.BaseUrlProvider;
import velbeno.words.data.network.WordsApi;

public final class LoginLinkDecoderUseCase_Factory implements Factory<LoginLinkDecoderUseCase> {
  private final Provider<WordsApi> apiProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public LoginLinkDecoderUseCase_Factory(Provider<WordsApi> apiProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    this.apiProvider = apiProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public LoginLinkDecoderUseCase get() {
    // A new use case is built on every call, and the api provider is queried before the base URL
    // provider.
    return newInstance(apiProvider.get(), baseUrlProvider.get());
  }

  public static LoginLinkDecoderUseCase_Factory create(Provider<WordsApi> apiProvider,
      Provider<BaseUrlProvider> baseUrlProvider) {
    return new LoginLinkDecoderUseCase_Factory(apiProvider, baseUrlProvider);
  }

  public static LoginLinkDecoderUseCase newInstance(WordsApi api, BaseUrlProvider baseUrlProvider) {
    return new LoginLinkDecoderUseCase(api, baseUrlProvider);
  }
}
