/*
 * Creates EnergyInfinitePresenter objects for Dagger from a single dependency, a callback that
 * accepts EnergyScreenOutCmd values. get reads the callback provider each time and passes the
 * result to newInstance.
 */
package velbeno.words.selfstudy.ui.energy;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnergyInfinitePresenter_Factory implements Factory<EnergyInfinitePresenter> {
  private final Provider<Function1<EnergyScreenOutCmd, Unit>> outParamProvider;

  public EnergyInfinitePresenter_Factory(
      Provider<Function1<EnergyScreenOutCmd, Unit>> outParamProvider) {
    this.outParamProvider = outParamProvider;
  }

  @Override
  public EnergyInfinitePresenter get() {
    return newInstance(outParamProvider.get());
  }

  public static EnergyInfinitePresenter_Factory create(
      Provider<Function1<EnergyScreenOutCmd, Unit>> outParamProvider) {
    return new EnergyInfinitePresenter_Factory(outParamProvider);
  }

  /**
   * Takes the callback directly, so callers outside Dagger can build a presenter without wrapping
   * it in a Provider.
   */
  public static EnergyInfinitePresenter newInstance(Function1<EnergyScreenOutCmd, Unit> outParam) {
    return new EnergyInfinitePresenter(outParam);
  }
}
