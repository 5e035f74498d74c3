/*
 * Declares which fragments of the main activity can be injected. For each method, Dagger generates
 * a subcomponent carrying the scope annotated on that method. Only the tab flow and dual-pane
 * container fragments get extra modules, and those bindings are visible only inside their own
 * subcomponent. The personal account and feed block fragments use FragmentScope with no modules of
 * their own.
 */
package velbeno.words.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import velbeno.words.appcommon.di.module.TabFlowScope
import velbeno.words.appcommon.ui.dualpane.DualPaneContainerDiModule
import velbeno.words.appcommon.ui.dualpane.DualPaneScope
import velbeno.words.core.di.FragmentScope
import velbeno.words.ui.dualpane.DualPaneContainerFragment
import velbeno.words.ui.feedblock.FeedBlockFragment
import velbeno.words.ui.main.flow.VelbenoTabMainFlowFragment
import velbeno.words.ui.main.flow.TabMainFlowModule
import velbeno.words.ui.personal.PersonalAccountTabFragment

@Module
interface BaseMainActivityFragmentsModule{
    @ContributesAndroidInjector(modules = [TabMainFlowModule::class])
    @TabFlowScope
    fun provideTabMainFlowFragment(): VelbenoTabMainFlowFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun personalAccountTabFragment(): PersonalAccountTabFragment

    @ContributesAndroidInjector
    @FragmentScope
    fun mainFeedBlockScreen(): FeedBlockFragment

    @ContributesAndroidInjector(modules = [DualPaneContainerDiModule::class])
    @DualPaneScope
    fun provideDualPaneContainerFragment(): DualPaneContainerFragment
}
