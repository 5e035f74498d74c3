/*
 * Makes VelbenoTabMainFlowFragment injectable through dagger-android by adding a map entry from
 * the fragment class to the factory of its own subcomponent.
 */
package velbeno.words.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.appcommon.di.module.TabFlowScope;
import velbeno.words.ui.main.flow.VelbenoTabMainFlowFragment;
import velbeno.words.ui.main.flow.TabMainFlowModule;

/**
 * Registers the VelbenoTabMainFlowFragment injector. Its subcomponent installs TabMainFlowModule
 * under TabFlowScope.
 */
@dagger.Module(subcomponents = BaseMainActivityFragmentsModule_ProvideTabMainFlowFragment.VelbenoTabMainFlowFragmentSubcomponent.class)
public abstract class BaseMainActivityFragmentsModule_ProvideTabMainFlowFragment {
    private BaseMainActivityFragmentsModule_ProvideTabMainFlowFragment() {}

    @Binds
    @IntoMap
    @ClassKey(VelbenoTabMainFlowFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VelbenoTabMainFlowFragmentSubcomponent.Factory factory);

    @TabFlowScope
    @Subcomponent(modules = TabMainFlowModule.class)
    public interface VelbenoTabMainFlowFragmentSubcomponent extends AndroidInjector<VelbenoTabMainFlowFragment> {

        /**
         * The factory takes the fragment instance as its seed, so the fragment itself can be
         * injected into objects created by TabMainFlowModule.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VelbenoTabMainFlowFragment> {
        }
    }
}
