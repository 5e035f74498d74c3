/*
 * Registers FinalRepetitionScreenFragment with dagger.android under its class key and binds it to
 * the factory of a FragmentScope subcomponent that installs FinalScreenModule. The
 * FinalScreenFragment subcomponent installs the same module, so each fragment gets its own copy of
 * those bindings, and scoped ones are not shared between the two.
 */
package velbeno.words.selfstudy.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenModule;
import velbeno.words.selfstudy.ui.course.finalscreen.repetition.FinalRepetitionScreenFragment;

@dagger.Module(
    subcomponents = SelfStudyExerciseModule_ProvideFinalRepetitionScreenFragment.FinalRepetitionScreenFragmentSubcomponent.class
)
public abstract class SelfStudyExerciseModule_ProvideFinalRepetitionScreenFragment {
    private SelfStudyExerciseModule_ProvideFinalRepetitionScreenFragment() {}

    @Binds
    @IntoMap
    @ClassKey(FinalRepetitionScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        FinalRepetitionScreenFragmentSubcomponent.Factory builder);

    @Subcomponent(
        modules = FinalScreenModule.class
    )
    @FragmentScope
    public interface FinalRepetitionScreenFragmentSubcomponent extends
        AndroidInjector<FinalRepetitionScreenFragment> {
        /**
         * Dagger implements this factory; its create call builds the subcomponent for one fragment
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends
            AndroidInjector.Factory<FinalRepetitionScreenFragment> {}
    }
}
