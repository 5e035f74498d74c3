/*
 * Declares a Dagger module that connects FullContactsShareFragment to dagger.android injection. It
 * names a fragment-scoped subcomponent and binds that subcomponent's factory into the map of
 * AndroidInjector factories keyed by fragment class. Injecting such a fragment looks up this
 * factory by class, and the factory creates a subcomponent whose @FragmentScope objects live as
 * long as that subcomponent.
 */
package velbeno.words.referral_share.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.referral_share.ui.fullcontactslist.FullContactsShareFragment;

@dagger.Module(subcomponents = ScreenModule_ProfileFullContactsShareFragment.FullContactsShareFragmentSubcomponent.class)
public abstract class ScreenModule_ProfileFullContactsShareFragment {

    /**
     * The class is abstract and its only binding method is abstract, so no instance is needed; the
     * private constructor prevents one from being made.
     */
    private ScreenModule_ProfileFullContactsShareFragment() {
    }

    // Registers the subcomponent factory as the injector for FullContactsShareFragment
    @Binds
    @IntoMap
    @ClassKey(FullContactsShareFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullContactsShareFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface FullContactsShareFragmentSubcomponent extends AndroidInjector<FullContactsShareFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FullContactsShareFragment> {
        }
    }
}
