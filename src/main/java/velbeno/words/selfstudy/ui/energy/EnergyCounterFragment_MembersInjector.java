/*
 * Injects a Provider of EnergyCounterPresenter into an EnergyCounterFragment, so the fragment
 * decides when to ask for a presenter instead of receiving one ready-made.
 */
package velbeno.words.selfstudy.ui.energy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnergyCounterFragment_MembersInjector implements MembersInjector<EnergyCounterFragment> {
  private final Provider<EnergyCounterPresenter> presenterProvider;

  public EnergyCounterFragment_MembersInjector(Provider<EnergyCounterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnergyCounterFragment> create(
      Provider<EnergyCounterPresenter> presenterProvider) {
    return new EnergyCounterFragment_MembersInjector(presenterProvider);
  }

  /**
   * Passes the stored provider on unchanged without calling get, so no presenter is built at
   * injection time.
   */
  @Override
  public void injectMembers(EnergyCounterFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(EnergyCounterFragment instance,
      Provider<EnergyCounterPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
