package velbeno.words.mywords.ui.editwordset;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import velbeno.words.core.di.FragmentScope;
import velbeno.words.mywords.ui.choosefromwordset.ChooseFromWordsetFragment;
import velbeno.words.mywords.ui.choosefromwordset.ChooseFromWordsetFragmentModule;
import velbeno.words.mywords.ui.selectablewords.SelectableWordsFragment;
import velbeno.words.mywords.ui.selectablewords.SelectableWordsFragmentModule;

/**
 * The injectors of my wordset's editing screens: the edit screen, the choice of another wordset of mine and
 * the word selection; the first commit has no module for them.
 */
@Module
public abstract class WordsetEditModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = EditWordsetFragmentModule.class)
    abstract EditWordsetFragment provideEditWordsetFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = ChooseFromWordsetFragmentModule.class)
    abstract ChooseFromWordsetFragment provideChooseFromWordsetFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = SelectableWordsFragmentModule.class)
    abstract SelectableWordsFragment provideSelectableWordsFragment();
}
