package velbeno.words.words_dictionary.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.words_dictionary.ui.search.wordset.SearchWordsetFragment;

@Module(subcomponents = WordsSearchModule_ProvideSearchWordsetFragment.SearchWordsetFragmentSubcomponent.class)
public abstract class WordsSearchModule_ProvideSearchWordsetFragment {

    private WordsSearchModule_ProvideSearchWordsetFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface SearchWordsetFragmentSubcomponent extends AndroidInjector<SearchWordsetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchWordsetFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(SearchWordsetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchWordsetFragmentSubcomponent.Factory builder);
}
