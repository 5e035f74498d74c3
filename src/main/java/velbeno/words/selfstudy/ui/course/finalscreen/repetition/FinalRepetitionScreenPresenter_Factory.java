/*
 * Builds FinalRepetitionScreenPresenter objects for Dagger from three providers: a feature
 * request, a sync interactor and a callback taking FinalScreenOutCmd values. create wraps the
 * providers, and get pulls one value from each on every call. newInstance is the one place that
 * calls the constructor, so get and direct callers build presenters the same way.
 */
package velbeno.words.selfstudy.ui.course.finalscreen.repetition;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenOutCmd;

public final class FinalRepetitionScreenPresenter_Factory implements Factory<FinalRepetitionScreenPresenter> {
  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  /**
   * Supplies the Kotlin callback handed to the presenter; its Unit return type means the presenter
   * gets no result back from it.
   */
  private final Provider<Function1<FinalScreenOutCmd, Unit>> outParamProvider;

  public FinalRepetitionScreenPresenter_Factory(
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<Function1<FinalScreenOutCmd, Unit>> outParamProvider) {
    this.featureRequestProvider = featureRequestProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.outParamProvider = outParamProvider;
  }

  @Override
  public FinalRepetitionScreenPresenter get() {
    return newInstance(featureRequestProvider.get(), syncInteractorProvider.get(), outParamProvider.get());
  }

  public static FinalRepetitionScreenPresenter_Factory create(
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<Function1<FinalScreenOutCmd, Unit>> outParamProvider) {
    return new FinalRepetitionScreenPresenter_Factory(featureRequestProvider, syncInteractorProvider, outParamProvider);
  }

  public static FinalRepetitionScreenPresenter newInstance(SelfStudyFeatureRequest featureRequest,
      SyncInteractor syncInteractor, Function1<FinalScreenOutCmd, Unit> outParam) {
    return new FinalRepetitionScreenPresenter(featureRequest, syncInteractor, outParam);
  }
}
