/*
 * Registers CloseAppPopupActivity with Dagger's Android injection. The module declares an
 * activity-scoped subcomponent and binds that subcomponent's factory into a map keyed by the
 * activity's class. Injecting the activity looks up that key, and the factory builds a
 * subcomponent that performs the injection.
 */
package velbeno.words.di.activitymodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.ActivityScope;
import velbeno.words.ui.closeapp.CloseAppPopupActivity;

@dagger.Module(subcomponents = {ActivityModuleBuildVariant_CloseAppPopupActivity.CloseAppPopupActivitySubcomponent.class})
public abstract class ActivityModuleBuildVariant_CloseAppPopupActivity {

    // The private constructor and the abstract class mean the module can never be instantiated. It
    // carries only declarative bindings.
    private ActivityModuleBuildVariant_CloseAppPopupActivity() { }

    @ActivityScope
    @Subcomponent
    public interface CloseAppPopupActivitySubcomponent extends AndroidInjector<CloseAppPopupActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CloseAppPopupActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(CloseAppPopupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CloseAppPopupActivitySubcomponent.Factory builder);
}
