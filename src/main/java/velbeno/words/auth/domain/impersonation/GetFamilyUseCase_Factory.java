/*
 * Builds GetFamilyUseCase objects around the auth API. On each call, get() asks the single stored
 * provider for an AuthApi and wraps it in a new use case through newInstance.
 */
package velbeno.words.auth.domain.impersonation;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auth.data.network.AuthApi;

public final class GetFamilyUseCase_Factory implements Factory<GetFamilyUseCase> {
  private final Provider<AuthApi> wordsApiProvider;

  public GetFamilyUseCase_Factory(Provider<AuthApi> wordsApiProvider) {
    this.wordsApiProvider = wordsApiProvider;
  }

  @Override
  public GetFamilyUseCase get() {
    return newInstance(wordsApiProvider.get());
  }

  public static GetFamilyUseCase_Factory create(Provider<AuthApi> wordsApiProvider) {
    return new GetFamilyUseCase_Factory(wordsApiProvider);
  }

  public static GetFamilyUseCase newInstance(AuthApi wordsApi) {
    return new GetFamilyUseCase(wordsApi);
  }
}
