/*
 * Supplies the callback that takes EnergyScreenOutCmd values for the energy counter screen by
 * asking an EnergyCounterModuleFragment to build it from the fragment, a router and the feature
 * request. get() resolves the three providers and hands the results to the static out method. That
 * method calls the module and refuses a null result.
 */
package velbeno.words.selfstudy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.selfstudy.SelfStudyFeatureRequest;
import velbeno.words.selfstudy.ui.energy.EnergyCounterFragment;
import velbeno.words.selfstudy.ui.energy.EnergyScreenOutCmd;

public final class EnergyCounterModuleFragment_OutFactory implements Factory<Function1<EnergyScreenOutCmd, Unit>> {
  /**
   * The callback itself is built by this object's out method. This factory only gathers that
   * method's arguments, and a null module fails only once get() runs.
   */
  private final EnergyCounterModuleFragment module;

  private final Provider<EnergyCounterFragment> fragProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<SelfStudyFeatureRequest> featureRequestProvider;

  public EnergyCounterModuleFragment_OutFactory(EnergyCounterModuleFragment module,
      Provider<EnergyCounterFragment> fragProvider, Provider<MvpRouter> routerProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider) {
    this.module = module;
    this.fragProvider = fragProvider;
    this.routerProvider = routerProvider;
    this.featureRequestProvider = featureRequestProvider;
  }

  @Override
  public Function1<EnergyScreenOutCmd, Unit> get() {
    // Java evaluates arguments left to right, so the fragment is resolved first, then the router,
    // then the feature request. Nothing is cached here, so every get() makes a new call to the
    // module.
    return out(module, fragProvider.get(), routerProvider.get(), featureRequestProvider.get());
  }

  /**
   * Does the same as the constructor. No argument is checked for null.
   */
  public static EnergyCounterModuleFragment_OutFactory create(EnergyCounterModuleFragment module,
      Provider<EnergyCounterFragment> fragProvider, Provider<MvpRouter> routerProvider,
      Provider<SelfStudyFeatureRequest> featureRequestProvider) {
    return new EnergyCounterModuleFragment_OutFactory(module, fragProvider, routerProvider, featureRequestProvider);
  }

  public static Function1<EnergyScreenOutCmd, Unit> out(EnergyCounterModuleFragment instance,
      EnergyCounterFragment frag, MvpRouter router, SelfStudyFeatureRequest featureRequest) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // neither this method nor get() ever hands out a null callback.
    return Preconditions.checkNotNullFromProvides(instance.out(frag, router, featureRequest));
  }
}
