/*
 * Registers the injector for TalksPricesFragment with Dagger Android. The @Binds method
 * contributes the nested subcomponent's Factory to the class-keyed injector map. Each injection of
 * the fragment creates a separate FragmentScope subcomponent holding that instance, built from
 * TalksPricesBindFragment plus the four modules common to the prices screens.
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
import velbeno.words.schoolpayment.di.module.payfragment.talks.TalksPricesBindFragment;
import velbeno.words.schoolpayment.ui.prices.talks.TalksPricesFragment;

@dagger.Module(subcomponents = SchoolPaymentFragmentModule_PricesTalksFragment.TalksPricesFragmentSubcomponent.class)
public abstract class SchoolPaymentFragmentModule_PricesTalksFragment {
  private SchoolPaymentFragmentModule_PricesTalksFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TalksPricesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TalksPricesFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      TalksPricesBindFragment.class,
      PayButtonModule.class,
      PaymentOptionsModule.class,
      PricesBackHandlerModule.class,
      PricesFragmentModule.class
    }
  )
  @FragmentScope
  public interface TalksPricesFragmentSubcomponent extends AndroidInjector<TalksPricesFragment> {
    // The inherited create method receives the fragment instance and returns the subcomponent that
    // injects it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TalksPricesFragment> {}
  }
}
