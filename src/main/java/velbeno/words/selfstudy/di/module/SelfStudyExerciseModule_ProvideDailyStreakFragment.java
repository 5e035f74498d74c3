/*
 * Registers DailyStreakFragment in dagger.android's class-keyed injector factory map. Its
 * FragmentScope subcomponent installs DailyStreakFinalOutHolderModule, so that module's bindings
 * are visible only while this fragment is injected, and any scoped ones are shared within one
 * subcomponent instance.
 */
package velbeno.words.selfstudy.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy.ui.streak.DailyStreakFinalOutHolderModule;
import velbeno.words.selfstudy.ui.streak.DailyStreakFragment;

@dagger.Module(
    subcomponents = SelfStudyExerciseModule_ProvideDailyStreakFragment.DailyStreakFragmentSubcomponent.class
)
public abstract class SelfStudyExerciseModule_ProvideDailyStreakFragment {
    private SelfStudyExerciseModule_ProvideDailyStreakFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DailyStreakFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        DailyStreakFragmentSubcomponent.Factory builder);

    /**
     * Adding or removing modules here changes only what this fragment's subcomponent can inject;
     * the parent graph is unaffected.
     */
    @Subcomponent(
        modules = DailyStreakFinalOutHolderModule.class
    )
    @FragmentScope
    public interface DailyStreakFragmentSubcomponent extends
        AndroidInjector<DailyStreakFragment> {
        @Subcomponent.Factory
        interface Factory extends
            AndroidInjector.Factory<DailyStreakFragment> {}
    }
}
