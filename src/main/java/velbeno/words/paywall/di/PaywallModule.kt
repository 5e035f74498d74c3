package velbeno.words.paywall.di

import dagger.Binds
import dagger.Module
import velbeno.words.paywall.PaywallFeatureApi
import velbeno.words.paywall.domain.PaywallFeatureApiImpl
import velbeno.words.paywall.di.flow.PaywallFlowModule

/**
 * The paywall for the app graph: its feature API and its flow screen.
 */
@Module(includes = [PaywallFlowModule::class])
interface PaywallModule {

    @Binds
    fun bindPaywallFeatureApi(impl: PaywallFeatureApiImpl): PaywallFeatureApi
}
