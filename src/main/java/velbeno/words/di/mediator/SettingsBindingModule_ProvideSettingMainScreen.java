/*
 * Registers SettingMainFragment with Dagger Android injection. The module binds the factory of a
 * fragment-scoped subcomponent into the class-keyed injector map, and injecting that fragment
 * creates the subcomponent through this entry.
 */
package velbeno.words.di.mediator;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.ui.settingmain.SettingMainFragment;

@dagger.Module(subcomponents = {SettingsBindingModule_ProvideSettingMainScreen.SettingMainFragmentSubcomponent.class})
public abstract class SettingsBindingModule_ProvideSettingMainScreen {

    private SettingsBindingModule_ProvideSettingMainScreen() { }

    @FragmentScope
    @Subcomponent
    public interface SettingMainFragmentSubcomponent extends AndroidInjector<SettingMainFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingMainFragment> { }
    }

    // The map key must be SettingMainFragment.class, because lookups use the runtime class of the
    // instance being injected.
    @Binds
    @IntoMap
    @ClassKey(SettingMainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingMainFragmentSubcomponent.Factory builder);
}
