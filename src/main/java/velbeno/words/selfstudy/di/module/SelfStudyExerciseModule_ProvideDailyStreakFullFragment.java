/*
 * Maps DailyStreakFullFragment's class to the factory of a FragmentScope subcomponent in
 * dagger.android's injector map. The subcomponent adds no modules, so the fragment is
 * member-injected from its parent component's bindings.
 */
package velbeno.words.selfstudy.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy.ui.streak.full.DailyStreakFullFragment;

@dagger.Module(
    subcomponents = SelfStudyExerciseModule_ProvideDailyStreakFullFragment.DailyStreakFullFragmentSubcomponent.class
)
public abstract class SelfStudyExerciseModule_ProvideDailyStreakFullFragment {
    private SelfStudyExerciseModule_ProvideDailyStreakFullFragment() {}

    /**
     * If this binding is removed, injecting the fragment fails at runtime because no factory is
     * found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(DailyStreakFullFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        DailyStreakFullFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface DailyStreakFullFragmentSubcomponent extends
        AndroidInjector<DailyStreakFullFragment> {
        @Subcomponent.Factory
        interface Factory extends
            AndroidInjector.Factory<DailyStreakFullFragment> {}
    }
}
