/*
 * Builds AnonymousRegisterUseCase objects from three providers: the auth API, the feature request
 * and FinishAuthUseCase. The constructor and create only keep the providers. Each get() resolves
 * all three in that order and passes them through newInstance to the use case constructor, so
 * every call yields a new use case.
 */
package velbeno.words.auth.domain.deanon;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.auth.AuthModuleFeatureRequest;
import velbeno.words.auth.data.network.AuthApi;
import velbeno.words.auth.domain.account.FinishAuthUseCase;

public final class AnonymousRegisterUseCase_Factory implements Factory<AnonymousRegisterUseCase> {
  private final Provider<AuthApi> apiProvider;

  private final Provider<AuthModuleFeatureRequest> featureRequestProvider;

  private final Provider<FinishAuthUseCase> finishAuthUseCaseProvider;

  public AnonymousRegisterUseCase_Factory(Provider<AuthApi> apiProvider,
      Provider<AuthModuleFeatureRequest> featureRequestProvider,
      Provider<FinishAuthUseCase> finishAuthUseCaseProvider) {
    this.apiProvider = apiProvider;
    this.featureRequestProvider = featureRequestProvider;
    this.finishAuthUseCaseProvider = finishAuthUseCaseProvider;
  }

  @Override
  public AnonymousRegisterUseCase get() {
    // A null provider stored by the constructor surfaces here as a NullPointerException rather
    // than at construction time.
    return newInstance(apiProvider.get(), featureRequestProvider.get(), finishAuthUseCaseProvider.get());
  }

  public static AnonymousRegisterUseCase_Factory create(Provider<AuthApi> apiProvider,
      Provider<AuthModuleFeatureRequest> featureRequestProvider,
      Provider<FinishAuthUseCase> finishAuthUseCaseProvider) {
    return new AnonymousRegisterUseCase_Factory(apiProvider, featureRequestProvider, finishAuthUseCaseProvider);
  }

  /**
   * Builds the use case without any providers, for a caller that already holds all three objects.
   */
  public static AnonymousRegisterUseCase newInstance(AuthApi api,
      AuthModuleFeatureRequest authModuleFeatureRequest, FinishAuthUseCase finishAuthUseCase) {
    return new AnonymousRegisterUseCase(api, authModuleFeatureRequest, finishAuthUseCase);
  }
}
