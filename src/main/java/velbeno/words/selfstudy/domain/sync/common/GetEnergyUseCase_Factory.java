/*
 * Produces GetEnergyUseCase instances from the self-study API, a SyncInteractor and a
 * FeatureControlProvider. The three providers are captured at construction and resolved only when
 * get() runs, then passed through newInstance to the constructor in declaration order.
 */
package velbeno.words.selfstudy.domain.sync.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.selfstudy.data.network.SelfStudyApi;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;

public final class GetEnergyUseCase_Factory implements Factory<GetEnergyUseCase> {
  private final Provider<SelfStudyApi> apiProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  /**
   * Holds the provider that yields a FeatureControlProvider. The field name drops the word
   * Provider that its siblings use.
   */
  private final Provider<FeatureControlProvider> featureControlProvider;

  public GetEnergyUseCase_Factory(Provider<SelfStudyApi> apiProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    this.apiProvider = apiProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.featureControlProvider = featureControlProvider;
  }

  @Override
  public GetEnergyUseCase get() {
    // Arguments are evaluated left to right, so the API is resolved first and feature control
    // last. Each call constructs a separate use case.
    return newInstance(apiProvider.get(), syncInteractorProvider.get(), featureControlProvider.get());
  }

  public static GetEnergyUseCase_Factory create(Provider<SelfStudyApi> apiProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    return new GetEnergyUseCase_Factory(apiProvider, syncInteractorProvider, featureControlProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the use case directly, without any
   * provider lookup.
   */
  public static GetEnergyUseCase newInstance(SelfStudyApi api, SyncInteractor syncInteractor,
      FeatureControlProvider featureControlProvider) {
    return new GetEnergyUseCase(api, syncInteractor, featureControlProvider);
  }
}
