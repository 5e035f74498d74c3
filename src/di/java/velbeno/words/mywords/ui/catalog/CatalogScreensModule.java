package velbeno.words.mywords.ui.catalog;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.mywords.data.model.Compilation;
import velbeno.words.mywords.di.module.MyWordsScreensModule_ShortCompilationsFragment;
import velbeno.words.mywords.ui.catalogsearch.SearchFragment;
import velbeno.words.mywords.ui.onecompilation.CompilationFragment;

/**
 * The injectors of the catalog, its compilations, the dictionary home and the search screens; the
 * first commit has no module for them (it holds the generated one of the compilations list).
 */
@Module(includes = MyWordsScreensModule_ShortCompilationsFragment.class)
public abstract class CatalogScreensModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract SearchFragment provideSearchFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract CatalogNewFragment provideCatalogNewFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = CompilationModule.class)
    abstract CompilationFragment provideCompilationFragment();

    /** The compilation the screen was opened with, from its arguments. */
    @Module
    public static class CompilationModule {
        @Provides
        static Compilation provideCompilation(CompilationFragment fragment) {
            return fragment.getCompilation();
        }
    }
}
