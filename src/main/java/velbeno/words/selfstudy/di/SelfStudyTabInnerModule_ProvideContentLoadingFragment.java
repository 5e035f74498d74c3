/*
 * Adds ContentLoadingFragment to dagger.android's class-keyed map of injector factories. Looking
 * up that class yields the factory of a subcomponent that is created per injection, and its
 * FragmentScope bindings live only as long as that one subcomponent.
 */
package velbeno.words.selfstudy.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.selfstudy.ui.loading.ContentLoadingFragment;

@dagger.Module(
    subcomponents = SelfStudyTabInnerModule_ProvideContentLoadingFragment.ContentLoadingFragmentSubcomponent.class
)
public abstract class SelfStudyTabInnerModule_ProvideContentLoadingFragment {
    /**
     * The module holds only an abstract binding and needs no instance, so the constructor is
     * private.
     */
    private SelfStudyTabInnerModule_ProvideContentLoadingFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ContentLoadingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        ContentLoadingFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface ContentLoadingFragmentSubcomponent extends
        AndroidInjector<ContentLoadingFragment> {
        @Subcomponent.Factory
        interface Factory extends
            AndroidInjector.Factory<ContentLoadingFragment> {}
    }
}
