/*
 * Registers the injector for PersonalPaymentScheduleFragment. The @Binds method places the nested
 * subcomponent's Factory in the map keyed by that fragment class. The dispatching injector uses
 * that entry to build one subcomponent per injected fragment. The subcomponent reuses the four
 * payment and prices modules that the prices screens also list, and adds
 * PersonalPaymentScheduleBindFragment as the one module specific to this screen.
 */
package velbeno.words.schoolpayment.di.module.flow;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.schoolpayment.di.module.pay.PayButtonModule;
import velbeno.words.schoolpayment.di.module.pay.PaymentOptionsModule;
import velbeno.words.schoolpayment.di.module.payfragment.PricesBackHandlerModule;
import velbeno.words.schoolpayment.di.module.payfragment.PricesFragmentModule;
import velbeno.words.schoolpayment.di.module.schedule.PersonalPaymentScheduleBindFragment;
import velbeno.words.schoolpayment.ui.installment.info.schedule.PersonalPaymentScheduleFragment;

@dagger.Module(subcomponents = SchoolPaymentFragmentModule_PersonalPaymentSchedulerFragment.PersonalPaymentScheduleFragmentSubcomponent.class)
public abstract class SchoolPaymentFragmentModule_PersonalPaymentSchedulerFragment {
  /**
   * The private constructor blocks instantiation; Dagger needs no instance because the module's
   * only method is abstract.
   */
  private SchoolPaymentFragmentModule_PersonalPaymentSchedulerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PersonalPaymentScheduleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalPaymentScheduleFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      PersonalPaymentScheduleBindFragment.class,
      PayButtonModule.class,
      PaymentOptionsModule.class,
      PricesBackHandlerModule.class,
      PricesFragmentModule.class
    }
  )
  @FragmentScope
  public interface PersonalPaymentScheduleFragmentSubcomponent
      extends AndroidInjector<PersonalPaymentScheduleFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PersonalPaymentScheduleFragment> {}
  }
}
