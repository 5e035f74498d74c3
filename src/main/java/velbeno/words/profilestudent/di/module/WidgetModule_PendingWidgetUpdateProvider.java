/*
 * Lets Dagger Android inject PendingWidgetUpdateProvider. The map binding registers the
 * subcomponent's factory under the provider's class, and the subcomponent installs
 * ProfileWidgetModule for its bindings. Unlike the fragment subcomponents it has no scope
 * annotation, so it cannot hold scoped bindings of its own.
 */
package velbeno.words.profilestudent.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.profilestudent.ui.widget.PendingWidgetUpdateProvider;

@dagger.Module(
        subcomponents = {
                WidgetModule_PendingWidgetUpdateProvider.PendingWidgetUpdateProviderSubcomponent.class
        }
)
public abstract class WidgetModule_PendingWidgetUpdateProvider {
  private WidgetModule_PendingWidgetUpdateProvider() {
  }

  // Lookup at injection time goes by this exact class. A second entry for the same class makes the
  // graph fail to build.
  @Binds
  @IntoMap
  @ClassKey(PendingWidgetUpdateProvider.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          PendingWidgetUpdateProviderSubcomponent.Factory builder);

  @Subcomponent(
          modules = ProfileWidgetModule.class
  )
  public interface PendingWidgetUpdateProviderSubcomponent
          extends AndroidInjector<PendingWidgetUpdateProvider> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PendingWidgetUpdateProvider> {
    }
  }
}
