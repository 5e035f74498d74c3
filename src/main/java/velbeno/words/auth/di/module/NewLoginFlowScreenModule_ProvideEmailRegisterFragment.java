/*
 * Adds to the class-keyed multibinding map a subcomponent factory that dagger.android uses to
 * inject EmailRegisterFragment instances.
 */
package velbeno.words.auth.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.auth.ui.register.EmailRegisterFragment;

@dagger.Module(
    subcomponents = {NewLoginFlowScreenModule_ProvideEmailRegisterFragment.EmailRegisterFragmentSubcomponent.class}
)
public abstract class NewLoginFlowScreenModule_ProvideEmailRegisterFragment {
  // The private constructor keeps this abstract module holder from being instantiated.
  private NewLoginFlowScreenModule_ProvideEmailRegisterFragment() {
  }

  // With @ClassKey the subcomponent Factory goes into the map under EmailRegisterFragment.class,
  // and a second binding for that key would fail when the graph is built.
  @Binds
  @IntoMap
  @ClassKey(EmailRegisterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailRegisterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmailRegisterFragmentSubcomponent extends AndroidInjector<EmailRegisterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailRegisterFragment> {
    }
  }
}
