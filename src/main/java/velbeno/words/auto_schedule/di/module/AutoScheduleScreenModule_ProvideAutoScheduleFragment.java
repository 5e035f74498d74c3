/*
 * Binds AutoScheduleFragment, under its class key, to the factory of a fragment-scoped
 * subcomponent that injects that fragment through dagger.android. The @Binds method puts the
 * subcomponent's Factory into the map of injector factories, and the module names that
 * subcomponent in its subcomponents list.
 */
package velbeno.words.auto_schedule.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.auto_schedule.ui.main.AutoScheduleFragment;
import velbeno.words.core.di.FragmentScope;

@dagger.Module(subcomponents = AutoScheduleScreenModule_ProvideAutoScheduleFragment.AutoScheduleFragmentSubcomponent.class)
public abstract class AutoScheduleScreenModule_ProvideAutoScheduleFragment {
    /**
     * The private constructor keeps the module from being instantiated, since it only carries
     * binding declarations.
     */
    private AutoScheduleScreenModule_ProvideAutoScheduleFragment() {}

    @Binds
    @ClassKey(AutoScheduleFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoScheduleFragmentSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface AutoScheduleFragmentSubcomponent extends AndroidInjector<AutoScheduleFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutoScheduleFragment> {}
    }
}
