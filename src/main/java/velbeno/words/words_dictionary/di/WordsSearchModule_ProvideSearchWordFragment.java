package velbeno.words.words_dictionary.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.words_dictionary.ui.search.word.SearchWordFragment;

@Module(subcomponents = WordsSearchModule_ProvideSearchWordFragment.SearchWordFragmentSubcomponent.class)
public abstract class WordsSearchModule_ProvideSearchWordFragment {

    private WordsSearchModule_ProvideSearchWordFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface SearchWordFragmentSubcomponent extends AndroidInjector<SearchWordFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchWordFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(SearchWordFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchWordFragmentSubcomponent.Factory builder);
}
