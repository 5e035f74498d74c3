/*
 * Registers the injector for PaySuccessFragment. The @Binds method maps the fragment class to the
 * nested subcomponent's Factory, and each injection builds a new subcomponent bound to that
 * fragment from PaySuccessBackHandlerModule alone.
 */
package velbeno.words.schoolpayment.di.module.flow;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.schoolpayment.di.module.pay.PaySuccessBackHandlerModule;
import velbeno.words.schoolpayment.ui.result.PaySuccessFragment;

@dagger.Module(subcomponents = SchoolPaymentFragmentModule_PaySuccessFragment.PaySuccessFragmentSubcomponent.class)
public abstract class SchoolPaymentFragmentModule_PaySuccessFragment {
  private SchoolPaymentFragmentModule_PaySuccessFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaySuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaySuccessFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope makes a scoped binding single per fragment instance, because a new subcomponent
   * is created for every injection.
   */
  @Subcomponent(modules = PaySuccessBackHandlerModule.class)
  @FragmentScope
  public interface PaySuccessFragmentSubcomponent
      extends AndroidInjector<PaySuccessFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaySuccessFragment> {}
  }
}
