/*
 * Has dagger-android generate a fragment-scoped injector for SelectKnowledgeLevelFragment, with
 * SelectKnowledgeLevelModule adding the bindings that fragment needs.
 */
package velbeno.words.leadgeneration.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope
import velbeno.words.leadgeneration.ui.selectlevel.SelectKnowledgeLevelFragment
import velbeno.words.leadgeneration.ui.selectlevel.SelectKnowledgeLevelModule

@Module
interface SelectLevelModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [SelectKnowledgeLevelModule::class])
    fun provideSelectLevelFragment(): SelectKnowledgeLevelFragment
}
