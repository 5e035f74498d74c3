/*
 * Has dagger-android generate a fragment-scoped subcomponent for KnowledgeTestFinishFragment, so
 * that the fragment's own bindings come from KnowledgeTestFinishFragmentModule, installed in that
 * subcomponent.
 */
package velbeno.words.leadgeneration.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope
import velbeno.words.leadgeneration.ui.knowledgetest.KnowledgeTestFinishFragment
import velbeno.words.leadgeneration.ui.knowledgetest.KnowledgeTestFinishFragmentModule

@Module
interface KnowledgeTestFinishModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [KnowledgeTestFinishFragmentModule::class])
    fun provideKnowledgeTestFinishFragment(): KnowledgeTestFinishFragment
}
