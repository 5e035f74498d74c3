package velbeno.words.mywords.ui.catalog;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.mywords.data.model.Compilation;
import velbeno.words.mywords.di.module.MyWordsScreensModule_CatalogSearchFragment;
import velbeno.words.mywords.di.module.MyWordsScreensModule_ShortCompilationsFragment;
import velbeno.words.mywords.domain.catalogsearch.CatalogSearchInteractor;
import velbeno.words.mywords.domain.catalogsearch.CatalogSearchInteractorImpl;
import velbeno.words.mywords.ui.catalogsearch.SearchFragment;
import velbeno.words.mywords.ui.onecompilation.CompilationFragment;
import velbeno.words.mywords.ui.shortwordset.ShortWordsetFragment;
import velbeno.words.training.data.model.ShortWordsetData;

/**
 * The injectors of the catalog, its compilations, the dictionary home and the search screens; the
 * first commit has no module for them (it holds the generated one of the compilations list).
 */
@Module(includes = {MyWordsScreensModule_ShortCompilationsFragment.class, MyWordsScreensModule_CatalogSearchFragment.class})
public abstract class CatalogScreensModule {

    @Binds
    abstract CatalogSearchInteractor bindCatalogSearchInteractor(CatalogSearchInteractorImpl impl);

    @FragmentScope
    @ContributesAndroidInjector
    abstract SearchFragment provideSearchFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract CatalogNewFragment provideCatalogNewFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract DictionaryFragment provideDictionaryFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = CompilationModule.class)
    abstract CompilationFragment provideCompilationFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = ShortWordsetModule.class)
    abstract ShortWordsetFragment provideShortWordsetFragment();

    /** The compilation the screen was opened with, from its arguments. */
    @Module
    public static class CompilationModule {
        @Provides
        static Compilation provideCompilation(CompilationFragment fragment) {
            return fragment.getCompilation();
        }
    }

    /** The wordset the short wordset screen shows, from its arguments. */
    @Module
    public static class ShortWordsetModule {
        @Provides
        static ShortWordsetData provideData(ShortWordsetFragment fragment) {
            return fragment.getData();
        }
    }
}
