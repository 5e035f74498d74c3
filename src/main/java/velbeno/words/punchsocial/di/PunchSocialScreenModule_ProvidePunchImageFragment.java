/*
 * Registers an injector for PunchImageFragment under its class key. Each injection of such a
 * fragment creates a new subcomponent from the bound factory, and the subcomponent fills the
 * fragment's members.
 */
package velbeno.words.punchsocial.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.punchsocial.ui.image.PunchImageFragment;

@Module(subcomponents = PunchSocialScreenModule_ProvidePunchImageFragment.PunchImageFragmentSubcomponent.class)
public abstract class PunchSocialScreenModule_ProvidePunchImageFragment {

    /**
     * The class is never instantiated, because Dagger only reads its annotations and its abstract
     * binding.
     */
    private PunchSocialScreenModule_ProvidePunchImageFragment() {
    }

    /**
     * With no modules of its own, this subcomponent draws every dependency from the parent graph
     * or from injectable constructors.
     */
    @FragmentScope
    @Subcomponent
    public interface PunchImageFragmentSubcomponent extends AndroidInjector<PunchImageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PunchImageFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(PunchImageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PunchImageFragmentSubcomponent.Factory builder);
}
