/*
 * Creates GetStreakUseCase objects from three dependencies: the self-study API, a SyncInteractor
 * and a FeatureControlProvider. Providers for each are stored at construction, and each get()
 * resolves them in order and forwards the results through newInstance to the constructor.
 */
package velbeno.words.selfstudy.domain.sync.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.selfstudy.data.network.SelfStudyApi;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;

public final class GetStreakUseCase_Factory implements Factory<GetStreakUseCase> {
  private final Provider<SelfStudyApi> apiProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  /**
   * This field is a Provider whose get() returns the FeatureControlProvider dependency. It is not
   * that dependency itself.
   */
  private final Provider<FeatureControlProvider> featureControlProvider;

  public GetStreakUseCase_Factory(
      Provider<SelfStudyApi> apiProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    this.apiProvider = apiProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.featureControlProvider = featureControlProvider;
  }

  @Override
  public GetStreakUseCase get() {
    // None of the three dependencies is fetched before this call. A provider that throws here
    // prevents the use case from being built.
    return newInstance(apiProvider.get(), syncInteractorProvider.get(), featureControlProvider.get());
  }

  public static GetStreakUseCase_Factory create(
      Provider<SelfStudyApi> apiProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    return new GetStreakUseCase_Factory(apiProvider, syncInteractorProvider, featureControlProvider);
  }

  /**
   * Parameters must follow the constructor's order: API, interactor, feature control.
   */
  public static GetStreakUseCase newInstance(SelfStudyApi api, SyncInteractor syncInteractor,
      FeatureControlProvider featureControlProvider) {
    return new GetStreakUseCase(api, syncInteractor, featureControlProvider);
  }
}
