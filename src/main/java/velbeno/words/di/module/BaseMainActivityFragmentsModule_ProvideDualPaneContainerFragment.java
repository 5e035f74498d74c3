/*
 * Registers DualPaneContainerFragment for dagger-android injection through a subcomponent that
 * installs DualPaneContainerDiModule. Bindings from that module are available only within the
 * injection of this fragment.
 */
package velbeno.words.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.appcommon.ui.dualpane.DualPaneContainerDiModule;
import velbeno.words.appcommon.ui.dualpane.DualPaneScope;
import velbeno.words.ui.dualpane.DualPaneContainerFragment;

@dagger.Module(subcomponents = BaseMainActivityFragmentsModule_ProvideDualPaneContainerFragment.DualPaneContainerFragmentSubcomponent.class)
public abstract class BaseMainActivityFragmentsModule_ProvideDualPaneContainerFragment {
    private BaseMainActivityFragmentsModule_ProvideDualPaneContainerFragment() {}

    @Binds
    @IntoMap
    @ClassKey(DualPaneContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DualPaneContainerFragmentSubcomponent.Factory factory);

    /**
     * DualPaneScope, not FragmentScope, marks this subcomponent. Scoped bindings in
     * DualPaneContainerDiModule must therefore use DualPaneScope to be accepted, and each is kept
     * once per subcomponent instance.
     */
    @DualPaneScope
    @Subcomponent(modules = {DualPaneContainerDiModule.class})
    public interface DualPaneContainerFragmentSubcomponent extends AndroidInjector<DualPaneContainerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DualPaneContainerFragment> {}
    }
}
