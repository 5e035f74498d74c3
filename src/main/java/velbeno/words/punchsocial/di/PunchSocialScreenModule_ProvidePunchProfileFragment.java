/*
 * Registers an injector for PunchProfileFragment with Dagger's Android injection. The bound
 * factory is placed in a map keyed by the fragment class, and each injection builds a subcomponent
 * that adds PunchProfileParamModule to the parent graph before it fills the fragment's members.
 */
package velbeno.words.punchsocial.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.punchsocial.ui.profile.PunchProfileFragment;
import velbeno.words.punchsocial.ui.profile.PunchProfileParamModule;

/**
 * Этот модуль позволяет подключать сабкомпонент дагера на каждый экран, который нам нужен.
 * subcomponents - список сабкомпонентов, которые мы хотим подключить к нашему экрану.
 */
@Module(subcomponents = PunchSocialScreenModule_ProvidePunchProfileFragment.PunchProfileFragmentSubcomponent.class)
public abstract class PunchSocialScreenModule_ProvidePunchProfileFragment {

    private PunchSocialScreenModule_ProvidePunchProfileFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {PunchProfileParamModule.class})
    public interface PunchProfileFragmentSubcomponent extends AndroidInjector<PunchProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PunchProfileFragment> {
        }
    }

    /**
     * The subcomponent factory is bound under the wildcard factory type, so the class-keyed map
     * can hold factories for different fragment types.
     */
    @Binds
    @IntoMap
    @ClassKey(PunchProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PunchProfileFragmentSubcomponent.Factory builder);
}
