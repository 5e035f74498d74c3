/*
 * Supplies GetContentStateUseCase objects built from three dependencies: the self-study API, a
 * SyncInteractor and a FeatureControlProvider. Each field holds the provider for one of them.
 * get() resolves all three in field order, and newInstance passes them to the constructor in that
 * same order. The static create and the public constructor are two equivalent ways to make the
 * factory.
 */
package velbeno.words.selfstudy.domain.sync.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.selfstudy.data.network.SelfStudyApi;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;

public final class GetContentStateUseCase_Factory implements Factory<GetContentStateUseCase> {
  private final Provider<SelfStudyApi> apiProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  /**
   * Despite lacking the Provider suffix the other fields carry, this holds a Provider of
   * FeatureControlProvider, not the feature control object itself.
   */
  private final Provider<FeatureControlProvider> featureControlProvider;

  public GetContentStateUseCase_Factory(
      Provider<SelfStudyApi> apiProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    this.apiProvider = apiProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.featureControlProvider = featureControlProvider;
  }

  @Override
  public GetContentStateUseCase get() {
    // Returns a new use case on each call. If any provider throws, construction stops before the
    // constructor runs.
    return newInstance(apiProvider.get(), syncInteractorProvider.get(), featureControlProvider.get());
  }

  public static GetContentStateUseCase_Factory create(
      Provider<SelfStudyApi> apiProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<FeatureControlProvider> featureControlProvider) {
    return new GetContentStateUseCase_Factory(apiProvider, syncInteractorProvider, featureControlProvider);
  }

  /**
   * The argument order is API, interactor, feature control. Callers passing resolved objects must
   * keep that order.
   */
  public static GetContentStateUseCase newInstance(SelfStudyApi api,
      SyncInteractor syncInteractor, FeatureControlProvider featureControlProvider) {
    return new GetContentStateUseCase(api, syncInteractor, featureControlProvider);
  }
}
