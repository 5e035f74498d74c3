package velbeno.words.mywords.ui.wordsstatistic;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.words_data.data.model.StatisticWordsType;

/** The injector of the statistics words list; the first commit has no module for it. */
@Module
public abstract class WordsStatisticModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = TypeModule.class)
    abstract WordsStatisticWordsTypeFragment provideWordsStatisticWordsTypeFragment();

    /** The list's kind, from the screen's arguments. */
    @Module
    public static class TypeModule {
        @Provides
        static StatisticWordsType provideType(WordsStatisticWordsTypeFragment fragment) {
            return StatisticWordsType.valueOf(fragment.requireArguments().getString(WordsStatisticWordsTypeFragment.ARG_TYPE));
        }
    }
}
