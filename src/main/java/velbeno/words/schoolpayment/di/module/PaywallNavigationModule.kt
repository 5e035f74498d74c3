/*
 * Dagger module that builds one MvpRouter per FlowScope, qualified with PaywallRouter, and wraps
 * it in a Cicerone whose NavigatorHolder is exposed. Commands sent through that router reach
 * whichever navigator the flow attaches to the holder. The PaywallFlowController receives the same
 * scoped router instance, so the controller and the holder drive a single navigation stack.
 */
package velbeno.words.schoolpayment.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import velbeno.words.core.di.FlowScope
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.paywall.ui.flow.PaywallFlowControllerImpl
import velbeno.words.paywall.ui.flow.controller.PaywallFlowController

@Module
class PaywallNavigationModule {

    /**
     * Wraps the scoped router, so Cicerone and the controller share one instance within the flow.
     */
    @Provides
    @FlowScope
    @PaywallRouter
    fun cicerone(
        @PaywallRouter router: MvpRouter
    ): Cicerone<Router> {
        return Cicerone.create(router)
    }

    @Provides
    @FlowScope
    @PaywallRouter
    fun router(

    ): MvpRouter {
        // FlowScope makes this new router a single instance for the lifetime of each flow
        // component.
        return MvpRouter()
    }

    @Provides
    @FlowScope
    @PaywallRouter
    fun navigatorHolder(
        @PaywallRouter cicerone: Cicerone<Router>
    ): NavigatorHolder {
        return cicerone.navigatorHolder
    }

    /**
     * Takes the qualified router rather than a fresh one, so the controller's commands reach the
     * flow's navigator.
     */
    @Provides
    @FlowScope
    @PaywallRouter
    fun providePaywallFlowController(
        @PaywallRouter mvpRouter: MvpRouter,
    ): PaywallFlowController =
        PaywallFlowControllerImpl(mvpRouter)


}
