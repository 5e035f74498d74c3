/*
 * Wires one FlowMvpRouter into a singleton Cicerone. Commands sent through that router reach
 * whatever navigator is set on the NavigatorHolder taken from the same Cicerone instance.
 */
package velbeno.words.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import velbeno.words.core.navigation.FlowMvpRouter
import velbeno.words.core.navigation.MvpRouter

@Module
internal class VelbenoNavigationModule {

    @Provides
    @Singleton
    internal fun cicerone(router: MvpRouter): Cicerone<Router> = Cicerone.create(router)

    @Provides
    @Singleton
    internal fun navigatorHolder(
            cicerone: Cicerone<Router>
    ): NavigatorHolder = cicerone.navigatorHolder

    /**
     * This is a singleton, so every MvpRouter injection and the Cicerone share this one router.
     */
    @Provides
    @Singleton
    internal fun router(): MvpRouter = FlowMvpRouter()
}
