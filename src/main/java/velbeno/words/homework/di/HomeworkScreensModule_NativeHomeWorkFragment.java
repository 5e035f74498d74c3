/*
 * Wires injection for HomeWorkExerciseListFragment: the Binds method places the subcomponent
 * factory in the map keyed by the fragment class, and the subcomponent that factory builds also
 * installs HomeWorkExerciseListModule, so the fragment can receive bindings declared there.
 */
package velbeno.words.homework.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.homework.ui.nativehw.exerciselist.HomeWorkExerciseListFragment;
import velbeno.words.homework.ui.nativehw.exerciselist.HomeWorkExerciseListModule;

/**
 * Registers the AndroidInjector factory for {@link HomeWorkExerciseListFragment},
 * whose subcomponent installs {@link HomeWorkExerciseListModule}.
 */
@dagger.Module(subcomponents = HomeworkScreensModule_NativeHomeWorkFragment.HomeWorkExerciseListFragmentSubcomponent.class)
public abstract class HomeworkScreensModule_NativeHomeWorkFragment {
    private HomeworkScreensModule_NativeHomeWorkFragment() {
    }

    /**
     * This abstract method only declares the map entry and never runs; each class key must appear
     * once in the map, or the graph is rejected.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeWorkExerciseListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeWorkExerciseListFragmentSubcomponent.Factory factory);

    /**
     * Bindings from HomeWorkExerciseListModule resolve inside this FragmentScope subcomponent, so
     * they can share its per-fragment lifetime and depend on the fragment instance passed to the
     * factory.
     */
    @FragmentScope
    @Subcomponent(modules = HomeWorkExerciseListModule.class)
    public interface HomeWorkExerciseListFragmentSubcomponent extends AndroidInjector<HomeWorkExerciseListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeWorkExerciseListFragment> {
        }
    }
}
