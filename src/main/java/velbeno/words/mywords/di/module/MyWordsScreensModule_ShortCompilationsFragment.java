/*
 * Declares the subcomponent that injects ShortCompilationsFragment and binds its factory into the
 * multibound map of AndroidInjector factories, keyed by that fragment class. dagger.android uses
 * this map to pick the right injector for a given fragment instance.
 */
package velbeno.words.mywords.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.mywords.ui.shortcompilation.ShortCompilationsFragment;

@Module(subcomponents = MyWordsScreensModule_ShortCompilationsFragment.ShortCompilationsFragmentSubcomponent.class)
public abstract class MyWordsScreensModule_ShortCompilationsFragment {
    private MyWordsScreensModule_ShortCompilationsFragment() { }

    /**
     * Binds passes the subcomponent's own factory through as the map value, with no wrapper method
     * body.
     */
    @Binds
    @IntoMap
    @ClassKey(ShortCompilationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShortCompilationsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface ShortCompilationsFragmentSubcomponent extends AndroidInjector<ShortCompilationsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShortCompilationsFragment> {}
    }
}
