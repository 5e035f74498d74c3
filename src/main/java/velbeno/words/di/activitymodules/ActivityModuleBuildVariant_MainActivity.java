/*
 * Registers MainActivity with Dagger's Android injection. The module binds the factory of an
 * activity-scoped subcomponent into the class-keyed injector map, and that subcomponent also
 * installs BaseMainActivityFragmentsModule.
 */
package velbeno.words.di.activitymodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.ActivityScope;
import velbeno.words.di.module.BaseMainActivityFragmentsModule;
import velbeno.words.ui.main.MainActivity;

@dagger.Module(subcomponents = {
    ActivityModuleBuildVariant_MainActivity.MainActivitySubcomponent.class
})
public abstract class ActivityModuleBuildVariant_MainActivity {

    private ActivityModuleBuildVariant_MainActivity() { }

    // Installing BaseMainActivityFragmentsModule here adds its bindings to this activity's
    // subcomponent, so they can be resolved while injecting MainActivity and inside that scope.
    @Subcomponent(modules = BaseMainActivityFragmentsModule.class)
    @ActivityScope
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> { }
    }

    // The map key must be MainActivity.class, because injection looks up the factory by the
    // runtime class of the instance.
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);
}
