/*
 * Dagger-Android module that generates a fragment-scoped injector for each of the two search
 * fragments, word search and wordset search.
 */
package velbeno.words.words_dictionary.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import velbeno.words.core.di.FragmentScope
import velbeno.words.words_dictionary.ui.search.word.SearchWordFragment
import velbeno.words.words_dictionary.ui.search.wordset.SearchWordsetFragment

@Module
interface WordsSearchModule {

    @ContributesAndroidInjector
    @FragmentScope
    fun provideSearchWordFragment(): SearchWordFragment


    @ContributesAndroidInjector
    @FragmentScope
    fun provideSearchWordsetFragment(): SearchWordsetFragment

}
