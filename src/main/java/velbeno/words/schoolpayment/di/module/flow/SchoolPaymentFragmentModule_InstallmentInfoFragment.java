/*
 * Registers how InstallmentInfoFragment is injected through dagger-android. Its subcomponent
 * factory goes into the injector map under the InstallmentInfoFragment class key. The subcomponent
 * brings together six modules: installment info, installment prices, pay button, payment options,
 * prices back handling and prices fragment. Within that set, bindings share FragmentScope.
 */
package velbeno.words.schoolpayment.di.module.flow;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.schoolpayment.di.module.installment.InstallmentInfoModule;
import velbeno.words.schoolpayment.di.module.installment.InstallmentPricesBindFragment;
import velbeno.words.schoolpayment.di.module.pay.PayButtonModule;
import velbeno.words.schoolpayment.di.module.pay.PaymentOptionsModule;
import velbeno.words.schoolpayment.di.module.payfragment.PricesBackHandlerModule;
import velbeno.words.schoolpayment.di.module.payfragment.PricesFragmentModule;
import velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoFragment;

@dagger.Module(subcomponents =
    SchoolPaymentFragmentModule_InstallmentInfoFragment.InstallmentInfoFragmentSubcomponent.class)
public abstract class SchoolPaymentFragmentModule_InstallmentInfoFragment{
  /**
   * Not instantiable; only the annotations are used.
   */
  private SchoolPaymentFragmentModule_InstallmentInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(value = InstallmentInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstallmentInfoFragmentSubcomponent.Factory builder);

  /**
   * Each create call makes a new subcomponent, so FragmentScope bindings from these six modules
   * are shared per injected fragment, not across fragments.
   */
  @FragmentScope
  @Subcomponent(modules = {
      InstallmentInfoModule.class,
      InstallmentPricesBindFragment.class,
      PayButtonModule.class,
      PaymentOptionsModule.class,
      PricesBackHandlerModule.class,
      PricesFragmentModule.class
  })
  public interface InstallmentInfoFragmentSubcomponent extends
      AndroidInjector<InstallmentInfoFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InstallmentInfoFragment> {}
  }
}
