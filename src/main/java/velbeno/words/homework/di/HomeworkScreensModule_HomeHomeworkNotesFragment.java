/*
 * Lets HomeWorkNotesFragment receive its dependencies through dagger.android: the map entry keyed
 * by the fragment class points to the subcomponent factory, so an injector lookup for that class
 * gets a factory that builds a HomeWorkNotesFragmentSubcomponent and injects the fragment.
 */
package velbeno.words.homework.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.homework.ui.nativehw.notes.HomeWorkNotesFragment;

/**
 * Registers the AndroidInjector factory for {@link HomeWorkNotesFragment}.
 */
@dagger.Module(subcomponents = HomeworkScreensModule_HomeHomeworkNotesFragment.HomeWorkNotesFragmentSubcomponent.class)
public abstract class HomeworkScreensModule_HomeHomeworkNotesFragment {
    private HomeworkScreensModule_HomeHomeworkNotesFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeWorkNotesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeWorkNotesFragmentSubcomponent.Factory factory);

    /**
     * It has no scope annotation, unlike the other three screen modules, so bindings annotated
     * with FragmentScope cannot be installed in it.
     */
    @Subcomponent
    public interface HomeWorkNotesFragmentSubcomponent extends AndroidInjector<HomeWorkNotesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeWorkNotesFragment> {
        }
    }
}
