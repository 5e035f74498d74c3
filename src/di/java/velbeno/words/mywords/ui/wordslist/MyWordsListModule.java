package velbeno.words.mywords.ui.wordslist;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import velbeno.words.core.di.FragmentScope;

/** The injector of the my-words list screen; the first commit has no module for it. */
@Module
public abstract class MyWordsListModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = MyWordsFragmentModule.class)
    abstract MyWordsFragment provideMyWordsFragment();
}
