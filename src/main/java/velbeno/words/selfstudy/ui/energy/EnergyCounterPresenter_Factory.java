/*
 * Builds EnergyCounterPresenter objects for Dagger from a feature request, a sync interactor and a
 * callback for EnergyScreenOutCmd values. The factory holds only providers, and each get call
 * resolves all three and hands them to newInstance. newInstance is the only place here that
 * invokes the constructor, so its argument order must match the constructor's parameter order.
 */
package velbeno.words.selfstudy.ui.energy;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.domain.sync.SyncInteractor;

public final class EnergyCounterPresenter_Factory implements Factory<EnergyCounterPresenter> {
  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  /**
   * Callback given to the presenter for EnergyScreenOutCmd values; it returns Unit, so the
   * presenter receives nothing back.
   */
  private final Provider<Function1<EnergyScreenOutCmd, Unit>> outParamProvider;

  public EnergyCounterPresenter_Factory(Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<Function1<EnergyScreenOutCmd, Unit>> outParamProvider) {
    this.featureRequestProvider = featureRequestProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.outParamProvider = outParamProvider;
  }

  @Override
  public EnergyCounterPresenter get() {
    return newInstance(featureRequestProvider.get(), syncInteractorProvider.get(), outParamProvider.get());
  }

  public static EnergyCounterPresenter_Factory create(
      Provider<SelfStudyFeatureRequest> featureRequestProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<Function1<EnergyScreenOutCmd, Unit>> outParamProvider) {
    return new EnergyCounterPresenter_Factory(featureRequestProvider, syncInteractorProvider, outParamProvider);
  }

  public static EnergyCounterPresenter newInstance(SelfStudyFeatureRequest featureRequest,
      SyncInteractor syncInteractor, Function1<EnergyScreenOutCmd, Unit> outParam) {
    return new EnergyCounterPresenter(featureRequest, syncInteractor, outParam);
  }
}
