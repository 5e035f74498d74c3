/*
 * Registers how SelectProductDialog is injected through dagger-android. Its subcomponent factory
 * goes into the injector map under the SelectProductDialog class key.
 */
package velbeno.words.schoolpayment.di.module.flow;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.schoolpayment.ui.widget.selectproduct.SelectProductDialog;

@dagger.Module(subcomponents =
    SchoolPaymentFragmentModule_OptionsDialog.SelectProductDialogSubcomponent.class)
public abstract class SchoolPaymentFragmentModule_OptionsDialog{
  /**
   * Not instantiable; only the annotations are used.
   */
  private SchoolPaymentFragmentModule_OptionsDialog() {}

  @Binds
  @IntoMap
  @ClassKey(value = SelectProductDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectProductDialogSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so everything the dialog needs must come from the enclosing
   * component. Any missing binding fails the component build.
   */
  @FragmentScope
  @Subcomponent
  public interface SelectProductDialogSubcomponent extends
      AndroidInjector<SelectProductDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectProductDialog> {}
  }
}
