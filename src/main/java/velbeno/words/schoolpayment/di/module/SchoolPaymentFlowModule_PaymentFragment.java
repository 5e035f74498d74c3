/*
 * Registers how SchoolPaymentFragment is injected through dagger-android. The binding method puts
 * the subcomponent's factory into the injector map under the SchoolPaymentFragment class key. The
 * subcomponent that factory builds injects the fragment from the six listed modules, under
 * FlowScope.
 */
package velbeno.words.schoolpayment.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FlowScope;
import velbeno.words.schoolpayment.di.module.flow.LocalRouterPaymentInLessonModule;
import velbeno.words.schoolpayment.di.module.flow.PreSelectedPriceModule;
import velbeno.words.schoolpayment.di.module.flow.SchoolPaymentFragmentModule;
import velbeno.words.schoolpayment.di.module.pay.TinkoffModule;
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentFragment;

@dagger.Module(subcomponents =
    SchoolPaymentFlowModule_PaymentFragment.SchoolPaymentFragmentSubcomponent.class)
public abstract class SchoolPaymentFlowModule_PaymentFragment{
  /**
   * The private constructor keeps the class from being instantiated; it is read only for its
   * annotations.
   */
  private SchoolPaymentFlowModule_PaymentFragment() {}

  /**
   * The class key is what dagger-android looks up to find this factory. Binding a second factory
   * under the same key in one map fails the component build.
   */
  @Binds
  @IntoMap
  @ClassKey(value = SchoolPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SchoolPaymentFragmentSubcomponent.Factory builder);

  /**
   * FlowScope-scoped bindings from these modules are shared within one subcomponent instance. Each
   * create call on the factory makes a new instance, so each injected fragment gets its own set.
   */
  @FlowScope
  @Subcomponent(modules = {
      SchoolPaymentInnerBindsModule.class,
      SchoolPaymentInnerProviderModule.class,
      LocalRouterPaymentInLessonModule.class,
      PreSelectedPriceModule.class,
      TinkoffModule.class,
      SchoolPaymentFragmentModule.class
  })
  public interface SchoolPaymentFragmentSubcomponent extends
      AndroidInjector<SchoolPaymentFragment> {
    // The factory's create method takes the fragment instance, which then becomes available to
    // these modules as a binding.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SchoolPaymentFragment> {}
  }
}
