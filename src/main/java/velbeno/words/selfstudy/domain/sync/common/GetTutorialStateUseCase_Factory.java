/*
 * Supplies GetTutorialStateUseCase instances built from the self-study API, a SyncInteractor and a
 * FeatureControlProvider. The factory keeps one provider per dependency, and get() resolves each
 * one and passes them, in field order, to newInstance, which calls the constructor. Instances can
 * come either from create or from the public constructor.
 */
package velbeno.words.selfstudy.domain.sync.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.selfstudy.data.network.SelfStudyApi;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;

public final class GetTutorialStateUseCase_Factory implements Factory<GetTutorialStateUseCase> {
  private final Provider<SelfStudyApi> apiProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  /**
   * Wraps the FeatureControlProvider dependency in a Provider, even though its name matches the
   * wrapped type.
   */
  private final Provider<FeatureControlProvider> featureControlProvider;

  public GetTutorialStateUseCase_Factory(
      Provider<SelfStudyApi> apiProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    this.apiProvider = apiProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.featureControlProvider = featureControlProvider;
  }

  @Override
  public GetTutorialStateUseCase get() {
    // Every call queries all three providers afresh and returns a new use case.
    return newInstance(apiProvider.get(), syncInteractorProvider.get(), featureControlProvider.get());
  }

  public static GetTutorialStateUseCase_Factory create(
      Provider<SelfStudyApi> apiProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    return new GetTutorialStateUseCase_Factory(apiProvider, syncInteractorProvider, featureControlProvider);
  }

  /**
   * Builds the use case from objects that are already resolved, with no provider involved.
   */
  public static GetTutorialStateUseCase newInstance(SelfStudyApi api, SyncInteractor syncInteractor,
      FeatureControlProvider featureControlProvider) {
    return new GetTutorialStateUseCase(api, syncInteractor, featureControlProvider);
  }
}
