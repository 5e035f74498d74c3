/*
 * Builds SendSelfStudyInitEventUseCase objects for Dagger from a SyncInteractor and a
 * SelfStudyFeatureRequest. create stores both providers without resolving them. get resolves the
 * sync interactor first, then the feature request, and passes them through newInstance to the
 * constructor. The states factory and the feature API factory each obtain this use case by calling
 * get on their own provider of it.
 */
package velbeno.words.selfstudy.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;

public final class SendSelfStudyInitEventUseCase_Factory implements Factory<SendSelfStudyInitEventUseCase> {
  private final Provider<SyncInteractor> syncInteractorProvider;

  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;

  public SendSelfStudyInitEventUseCase_Factory(Provider<SyncInteractor> syncInteractorProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider) {
    this.syncInteractorProvider = syncInteractorProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
public SendSelfStudyInitEventUseCase get() {
    return newInstance(syncInteractorProvider.get(), featureRequestProvider.get());
  }

  public static SendSelfStudyInitEventUseCase_Factory create(
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider) {
    return new SendSelfStudyInitEventUseCase_Factory(syncInteractorProvider, featureRequestProvider);
  }

  public static SendSelfStudyInitEventUseCase newInstance(SyncInteractor syncInteractor,
      SelfStudyFeatureRequest featureRequest) {
    return new SendSelfStudyInitEventUseCase(syncInteractor, featureRequest);
  }
}
