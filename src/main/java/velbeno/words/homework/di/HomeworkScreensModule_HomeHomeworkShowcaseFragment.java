/*
 * Registers how HomeworkShowcaseFragment is injected: a
 * HomeworkShowcaseFragmentSubcomponent.Factory is bound into the class-keyed map of injector
 * factories, and each subcomponent it creates injects one fragment.
 */
package velbeno.words.homework.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.homework.ui.showcase.HomeworkShowcaseFragment;

/**
 * Registers the AndroidInjector factory for {@link HomeworkShowcaseFragment}.
 */
@dagger.Module(subcomponents = HomeworkScreensModule_HomeHomeworkShowcaseFragment.HomeworkShowcaseFragmentSubcomponent.class)
public abstract class HomeworkScreensModule_HomeHomeworkShowcaseFragment {
    /**
     * The private constructor keeps this holder of abstract binding declarations from being
     * instantiated.
     */
    private HomeworkScreensModule_HomeHomeworkShowcaseFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeworkShowcaseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeworkShowcaseFragmentSubcomponent.Factory factory);

    /**
     * FragmentScope makes bindings with that scope exist once per created subcomponent, that is
     * once per injected fragment instance.
     */
    @FragmentScope
    @Subcomponent
    public interface HomeworkShowcaseFragmentSubcomponent extends AndroidInjector<HomeworkShowcaseFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeworkShowcaseFragment> {
        }
    }
}
