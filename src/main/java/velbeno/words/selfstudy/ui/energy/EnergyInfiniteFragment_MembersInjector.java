/*
 * Hands an EnergyInfiniteFragment the Provider of its EnergyInfinitePresenter through Dagger's
 * MembersInjector interface, leaving presenter creation to the fragment.
 */
package velbeno.words.selfstudy.ui.energy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnergyInfiniteFragment_MembersInjector implements MembersInjector<EnergyInfiniteFragment> {
  private final Provider<EnergyInfinitePresenter> presenterProvider;

  public EnergyInfiniteFragment_MembersInjector(
      Provider<EnergyInfinitePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnergyInfiniteFragment> create(
      Provider<EnergyInfinitePresenter> presenterProvider) {
    return new EnergyInfiniteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnergyInfiniteFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static entry point that sets the field without an injector instance. It overwrites any
   * provider already on the fragment, and injectMembers passes the provider held since
   * construction.
   */
  public static void injectPresenterProvider(EnergyInfiniteFragment instance,
      Provider<EnergyInfinitePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
