/*
 * Registers the injector for PricesFragment. The @Binds method maps the fragment class to the
 * nested subcomponent's Factory, from which the dispatching injector builds one subcomponent per
 * injected fragment, bound to that instance.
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
import velbeno.words.schoolpayment.di.module.payfragment.main.PricesBindFragment;
import velbeno.words.schoolpayment.ui.prices.main.PricesFragment;

@dagger.Module(subcomponents = SchoolPaymentFragmentModule_PricesFragment.PricesFragmentSubcomponent.class)
public abstract class SchoolPaymentFragmentModule_PricesFragment {
  private SchoolPaymentFragmentModule_PricesFragment() {}

  /**
   * The class key must match the runtime class of the fragment being injected, so a subclass of
   * PricesFragment gets no entry from this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(PricesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PricesFragmentSubcomponent.Factory builder);

  /**
   * PricesBindFragment is the only listed module not shared with the other prices subcomponents.
   */
  @Subcomponent(
    modules = {
      PricesBindFragment.class,
      PayButtonModule.class,
      PaymentOptionsModule.class,
      PricesBackHandlerModule.class,
      PricesFragmentModule.class
    }
  )
  @FragmentScope
  public interface PricesFragmentSubcomponent extends AndroidInjector<PricesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PricesFragment> {}
  }
}
