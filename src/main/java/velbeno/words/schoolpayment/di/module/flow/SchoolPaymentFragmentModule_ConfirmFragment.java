/*
 * Registers how ConfirmFragment is injected through dagger-android. Its subcomponent factory goes
 * into the injector map under the ConfirmFragment class key. The subcomponent adds only
 * ConfirmBackHandlerModule, under FragmentScope.
 */
package velbeno.words.schoolpayment.di.module.flow;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.schoolpayment.di.module.pay.ConfirmBackHandlerModule;
import velbeno.words.schoolpayment.ui.confirm.ConfirmFragment;

@dagger.Module(subcomponents =
    SchoolPaymentFragmentModule_ConfirmFragment.ConfirmFragmentSubcomponent.class)
public abstract class SchoolPaymentFragmentModule_ConfirmFragment{
  /**
   * Not instantiable; only the annotations are used.
   */
  private SchoolPaymentFragmentModule_ConfirmFragment() {}

  @Binds
  @IntoMap
  @ClassKey(value = ConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings live as long as one subcomponent instance, which is one per injected
   * ConfirmFragment. Other bindings come from the enclosing component.
   */
  @FragmentScope
  @Subcomponent(modules = {
      ConfirmBackHandlerModule.class
  })
  public interface ConfirmFragmentSubcomponent extends
      AndroidInjector<ConfirmFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ConfirmFragment> {}
  }
}
