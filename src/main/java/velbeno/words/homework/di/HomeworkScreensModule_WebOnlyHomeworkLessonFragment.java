/*
 * Declares the injector for WebOnlyHomeworkFragment: its ClassKey map entry resolves to a factory
 * that creates a FragmentScope subcomponent with no modules of its own, so the fragment gets only
 * bindings visible from the parent graph plus the fragment instance itself.
 */
package velbeno.words.homework.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.homework.ui.webhw.WebOnlyHomeworkFragment;

/**
 * Registers the AndroidInjector factory for {@link WebOnlyHomeworkFragment}.
 */
@dagger.Module(subcomponents = HomeworkScreensModule_WebOnlyHomeworkLessonFragment.WebOnlyHomeworkFragmentSubcomponent.class)
public abstract class HomeworkScreensModule_WebOnlyHomeworkLessonFragment {

    /**
     * The private constructor keeps this container of abstract declarations from being
     * instantiated.
     */
    private HomeworkScreensModule_WebOnlyHomeworkLessonFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WebOnlyHomeworkFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebOnlyHomeworkFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface WebOnlyHomeworkFragmentSubcomponent extends AndroidInjector<WebOnlyHomeworkFragment> {

        /**
         * The factory's create method takes the fragment and returns the subcomponent whose inject
         * call fills that fragment's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebOnlyHomeworkFragment> {
        }
    }
}
