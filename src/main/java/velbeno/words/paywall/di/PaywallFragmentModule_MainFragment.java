/*
 * Registers a per-fragment Dagger subcomponent for PaywallMainFragment. Its factory is bound into
 * the dagger-android injector map under the fragment's class, so injecting that fragment creates a
 * FragmentScope subcomponent that fills the fragment's members.
 */
package velbeno.words.paywall.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.paywall.ui.main.PaywallMainFragment;

@Module(
    subcomponents = PaywallFragmentModule_MainFragment.PaywallMainFragmentSubcomponent.class
)
public abstract class PaywallFragmentModule_MainFragment {
  /**
   * The private constructor means the class is never instantiated; Dagger reads only its abstract
   * binding.
   */
  private PaywallFragmentModule_MainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaywallMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaywallMainFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface PaywallMainFragmentSubcomponent extends AndroidInjector<PaywallMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaywallMainFragment> {}
  }
}
