/*
 * Declares a Dagger subcomponent that injects CatalogSearchFragment and puts its factory into the
 * AndroidInjector factory map under that fragment's class key, so dagger.android can find it when
 * the fragment asks to be injected.
 */
package velbeno.words.mywords.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.mywords.ui.catalogsearch.wordsets.CatalogSearchFragment;

@Module(subcomponents = MyWordsScreensModule_CatalogSearchFragment.CatalogSearchFragmentSubcomponent.class)
public abstract class MyWordsScreensModule_CatalogSearchFragment {
    /**
     * The private constructor keeps this abstract module from being instantiated, since Dagger
     * only reads its annotations.
     */
    private MyWordsScreensModule_CatalogSearchFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CatalogSearchFragment.class)
    abstract AndroidInjector.Factory<?>bindAndroidInjectorFactory(CatalogSearchFragmentSubcomponent.Factory builder);

    /**
     * Bindings marked FragmentScope exist once per instance of this subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface CatalogSearchFragmentSubcomponent extends AndroidInjector<CatalogSearchFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CatalogSearchFragment> {}
    }
}
