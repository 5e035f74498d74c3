/*
 * Registers the injector for ParentsPricesFragment with Dagger Android. The @Binds method adds the
 * nested subcomponent's Factory to a map keyed by the fragment class. When the fragment asks to be
 * injected, the dispatching injector looks up that entry and creates a fresh subcomponent around
 * the fragment instance. That subcomponent then fills the fragment's fields from the five listed
 * modules.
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
import velbeno.words.schoolpayment.di.module.payfragment.parents.ParentsPricesBindFragment;
import velbeno.words.schoolpayment.ui.prices.skyparrent.ParentsPricesFragment;

@dagger.Module(subcomponents = SchoolPaymentFragmentModule_ParentsPricesFragment.ParentsPricesFragmentSubcomponent.class)
public abstract class SchoolPaymentFragmentModule_ParentsPricesFragment {

  /**
   * A second map entry keyed by the same fragment class in one graph fails the Dagger build as a
   * duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentsPricesFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(ParentsPricesFragmentSubcomponent.Factory factory);

  /**
   * No instance is ever needed, since the only binding here is abstract.
   */
  private SchoolPaymentFragmentModule_ParentsPricesFragment() {}


  @FragmentScope
  @Subcomponent(
          modules = {
                  ParentsPricesBindFragment.class,
                  PayButtonModule.class,
                  PaymentOptionsModule.class,
                  PricesBackHandlerModule.class,
                  PricesFragmentModule.class

          })
  public interface ParentsPricesFragmentSubcomponent extends AndroidInjector<ParentsPricesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentsPricesFragment> {}
  }
}
