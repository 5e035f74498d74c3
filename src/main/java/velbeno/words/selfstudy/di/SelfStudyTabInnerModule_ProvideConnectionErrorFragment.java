/*
 * Registers ConnectionErrorFragment for member injection: its class keys an entry in
 * dagger.android's injector factory map, and the entry's value is the factory of a FragmentScope
 * subcomponent, so each injection request for that fragment builds a new subcomponent.
 */
package velbeno.words.selfstudy.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy.ui.loading.error.ConnectionErrorFragment;

@dagger.Module(
    subcomponents = SelfStudyTabInnerModule_ProvideConnectionErrorFragment.ConnectionErrorFragmentSubcomponent.class
)
public abstract class SelfStudyTabInnerModule_ProvideConnectionErrorFragment {
    private SelfStudyTabInnerModule_ProvideConnectionErrorFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ConnectionErrorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        ConnectionErrorFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface ConnectionErrorFragmentSubcomponent extends
        AndroidInjector<ConnectionErrorFragment> {
        @Subcomponent.Factory
        interface Factory extends
            AndroidInjector.Factory<ConnectionErrorFragment> {}
    }
}
