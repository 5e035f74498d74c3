/*
 * Binds FinalScreenFragment's class in dagger.android's injector factory map to a FragmentScope
 * subcomponent that installs FinalScreenModule. That module's bindings are therefore available
 * when this fragment is injected, and scoped ones last as long as the subcomponent created for it.
 */
package velbeno.words.selfstudy.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenFragment;
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenModule;

@dagger.Module(
    subcomponents = SelfStudyExerciseModule_ProvideFinalScreenFragment.FinalScreenFragmentSubcomponent.class
)
public abstract class SelfStudyExerciseModule_ProvideFinalScreenFragment {
    private SelfStudyExerciseModule_ProvideFinalScreenFragment() {}

    /**
     * Lookup uses the fragment's exact runtime class, so a subclass of FinalScreenFragment would
     * not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(FinalScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        FinalScreenFragmentSubcomponent.Factory builder);

    @Subcomponent(
        modules = FinalScreenModule.class
    )
    @FragmentScope
    public interface FinalScreenFragmentSubcomponent extends
        AndroidInjector<FinalScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends
            AndroidInjector.Factory<FinalScreenFragment> {}
    }
}
