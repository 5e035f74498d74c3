/*
 * Registers PaywallMainFragment for injection in its own fragment-scoped subcomponent, and binds
 * PaywallFlowListenerImpl as the listener the paywall flow fragment receives.
 */
package velbeno.words.paywall.di

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope
import velbeno.words.paywall.ui.flow.PaywallFlowListenerImpl
import velbeno.words.paywall.ui.flow.controller.PaywallFlowListener
import velbeno.words.paywall.ui.main.PaywallMainFragment

/**
 * The paywall flow's screens and its listener.
 */
@Module
interface PaywallFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun mainFragment(): PaywallMainFragment

    @Binds
    fun bindPaywallFlowListener(impl: PaywallFlowListenerImpl): PaywallFlowListener
}
