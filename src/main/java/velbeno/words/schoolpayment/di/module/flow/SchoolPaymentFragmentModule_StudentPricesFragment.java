/*
 * Registers the injector for StudentPricesFragment. The @Binds method maps that fragment class to
 * the nested subcomponent's Factory, which the dispatching injector calls to build a new
 * subcomponent for each fragment instance it injects.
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
import velbeno.words.schoolpayment.di.module.payfragment.student.StudentPricesBindFragment;
import velbeno.words.schoolpayment.ui.prices.skystudent.StudentPricesFragment;

@dagger.Module(subcomponents = SchoolPaymentFragmentModule_StudentPricesFragment.StudentPricesFragmentSubcomponent.class)
public abstract class SchoolPaymentFragmentModule_StudentPricesFragment {
  /**
   * Only an abstract binding is declared, so Dagger never needs to create this module and the
   * private constructor costs nothing.
   */
  private SchoolPaymentFragmentModule_StudentPricesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StudentPricesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StudentPricesFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      StudentPricesBindFragment.class,
      PayButtonModule.class,
      PaymentOptionsModule.class,
      PricesBackHandlerModule.class,
      PricesFragmentModule.class
    }
  )
  @FragmentScope
  public interface StudentPricesFragmentSubcomponent extends AndroidInjector<StudentPricesFragment> {
    // The inherited create method takes the fragment instance and binds it inside the
    // subcomponent, so the listed modules can depend on StudentPricesFragment.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StudentPricesFragment> {}
  }
}
