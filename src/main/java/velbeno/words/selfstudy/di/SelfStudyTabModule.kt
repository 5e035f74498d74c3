/*
 * Gives each self-study tab subcomponent its own navigation: one MvpRouter, a Cicerone built
 * around it, and that Cicerone's navigator holder. All three share one qualifier and one scope, so
 * the router and holder injected inside a tab belong to the same Cicerone.
 */
package velbeno.words.selfstudy.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import velbeno.words.core.navigation.MvpRouter

@Module
class SelfStudyTabModule {

    @Provides
    @SelfStudyTabFlowScope
    @SelfStudyTabRouter
    fun cicerone(@SelfStudyTabRouter router: MvpRouter): Cicerone<Router> {
        return Cicerone.create(router)
    }

    @Provides
    @SelfStudyTabFlowScope
    @SelfStudyTabRouter
    fun router(): MvpRouter {
        return MvpRouter()
    }

    @Provides
    @SelfStudyTabFlowScope
    @SelfStudyTabRouter
    fun navigatorHolder(@SelfStudyTabRouter cicerone: Cicerone<Router>): NavigatorHolder {
        return cicerone.navigatorHolder
    }

}
