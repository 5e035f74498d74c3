/*
 * Registers PersonalAccountTabFragment for dagger-android injection. It declares a subcomponent
 * for the fragment and binds that subcomponent's factory into the class-keyed injector map.
 */
package velbeno.words.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.ui.personal.PersonalAccountTabFragment;

@dagger.Module(subcomponents = BaseMainActivityFragmentsModule_PersonalAccountTabFragment.PersonalAccountTabFragmentSubcomponent.class)
public abstract class BaseMainActivityFragmentsModule_PersonalAccountTabFragment {
    private BaseMainActivityFragmentsModule_PersonalAccountTabFragment() {}

    /**
     * The ClassKey must be the fragment's concrete class, because the dispatching injector looks
     * up factories by the runtime class of the instance being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalAccountTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalAccountTabFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface PersonalAccountTabFragmentSubcomponent extends AndroidInjector<PersonalAccountTabFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalAccountTabFragment> {

        }
    }
}
