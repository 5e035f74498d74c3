/*
 * Registers an injector for JoinedSettingsFragment with Dagger's Android injection. The binding
 * method puts the subcomponent's factory into a map keyed by the fragment's class. Injecting a
 * JoinedSettingsFragment looks up that entry, creates one subcomponent for that fragment instance
 * and fills its injected members.
 */
package velbeno.words.punchsocial.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.punchsocial.ui.settings.JoinedSettingsFragment;

/**
 * Этот модуль позволяет подключать сабкомпонент дагера на каждый экран, который нам нужен.
 * subcomponents - список сабкомпонентов, которые мы хотим подключить к нашему экрану.
 */
@Module(subcomponents = PunchSocialScreenModule_ProvideJoinedSettingsFragment.JoinedSettingsFragmentSubcomponent.class)
public abstract class PunchSocialScreenModule_ProvideJoinedSettingsFragment {

    private PunchSocialScreenModule_ProvideJoinedSettingsFragment() {
    }

    /**
     * It declares no modules, so anything the fragment injects must come from the parent graph or
     * from injectable constructors.
     */
    @FragmentScope
    @Subcomponent
    public interface JoinedSettingsFragmentSubcomponent extends AndroidInjector<JoinedSettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JoinedSettingsFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(JoinedSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JoinedSettingsFragmentSubcomponent.Factory builder);
}
