/*
 * Registers OnboardingMainFragment for Dagger Android injection. The module holds a
 * fragment-scoped subcomponent and binds that subcomponent's factory into the class-keyed injector
 * map, so injecting the fragment resolves through this entry.
 */
package velbeno.words.di.activitymodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.ui.onboardingmain.OnboardingMainFragment;

@dagger.Module(subcomponents = {ActivityModuleBuildVariant_ProvideOnboardingMainFragment.OnboardingMainFragmentSubcomponent.class})
public abstract class ActivityModuleBuildVariant_ProvideOnboardingMainFragment {

    private ActivityModuleBuildVariant_ProvideOnboardingMainFragment() { }

    // Bindings marked @FragmentScope inside this subcomponent are kept once per subcomponent
    // instance, which lasts for one injection of one fragment.
    @FragmentScope
    @Subcomponent
    public interface OnboardingMainFragmentSubcomponent extends AndroidInjector<OnboardingMainFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingMainFragment> { }
    }


    // @Binds maps the subcomponent's Factory to the map's value type without any hand-written
    // implementation.
    @Binds
    @IntoMap
    @ClassKey(OnboardingMainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingMainFragmentSubcomponent.Factory builder);
}
