package velbeno.words.paywall.di.flow

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FlowScope
import velbeno.words.paywall.di.PaywallFragmentModule
import velbeno.words.paywall.ui.flow.PaywallFragment
import velbeno.words.schoolpayment.di.module.PaywallNavigationModule

/**
 * The paywall flow fragment, with its own navigation (one router per flow).
 */
@Module
interface PaywallFlowModule {

    @FlowScope
    @ContributesAndroidInjector(modules = [PaywallFragmentModule::class, PaywallNavigationModule::class])
    fun paywallFragment(): PaywallFragment
}
