/*
 * Lets Dagger Android inject ProfileWidgetProvider. The map binding registers the subcomponent's
 * factory under the provider's class, and the unscoped subcomponent installs ProfileWidgetModule.
 */
package velbeno.words.profilestudent.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.profilestudent.ui.widget.ProfileWidgetProvider;

@dagger.Module(
        subcomponents = {
                WidgetModule_ProfileWidgetProvider.ProfileWidgetProviderSubcomponent.class
        }
)
public abstract class WidgetModule_ProfileWidgetProvider {
  private WidgetModule_ProfileWidgetProvider() {
  }

  // Lookup at injection time goes by this exact class, so a subclass needs its own entry.
  @Binds
  @IntoMap
  @ClassKey(ProfileWidgetProvider.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ProfileWidgetProviderSubcomponent.Factory builder);

  // The same module is installed for PendingWidgetUpdateProvider, but each subcomponent instance
  // creates its own copies of the unscoped bindings.
  @Subcomponent(
          modules = ProfileWidgetModule.class
  )
  public interface ProfileWidgetProviderSubcomponent
          extends AndroidInjector<ProfileWidgetProvider> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileWidgetProvider> {
    }
  }
}
