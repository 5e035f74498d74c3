/*
 * Registers a FlowScope subcomponent for PaywallFragment in the dagger-android injector map, keyed
 * by the fragment's class. The subcomponent installs PaywallFragmentModule and
 * PaywallNavigationModule, so their bindings come from that flow-scoped subcomponent.
 */
package velbeno.words.paywall.di.flow;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FlowScope;
import velbeno.words.paywall.di.PaywallFragmentModule;
import velbeno.words.paywall.ui.flow.PaywallFragment;
import velbeno.words.schoolpayment.di.module.PaywallNavigationModule;

@Module(
    subcomponents = PaywallFlowModule_PaywallFragment.PaywallFragmentSubcomponent.class
)
public abstract class PaywallFlowModule_PaywallFragment {
  private PaywallFlowModule_PaywallFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaywallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaywallFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked FlowScope in the installed modules get one instance per created subcomponent,
   * shared by everything that subcomponent injects.
   */
  @FlowScope
  @Subcomponent(
      modules = {
          PaywallFragmentModule.class,
          PaywallNavigationModule.class
      }
  )
  public interface PaywallFragmentSubcomponent extends AndroidInjector<PaywallFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaywallFragment> {}
  }
}
