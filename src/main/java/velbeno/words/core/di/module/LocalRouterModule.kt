/*
 * Dagger module that gives each fragment scope its own router, a Cicerone built on that router,
 * and the Cicerone's NavigatorHolder, all under the InjectLocalRouter qualifier. Because all three
 * are fragment-scoped, the router and holder injected in one fragment component share one
 * Cicerone.
 */
package velbeno.words.core.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.di.qualifiers.InjectLocalRouter
import velbeno.words.core.navigation.MvpRouter

/**
 * Модуль для переиспользуемого локального роутера на фрагментах.
 */
@Module
class LocalRouterModule {

    @FragmentScope
    @Provides
    @InjectLocalRouter
    fun router(): MvpRouter = MvpRouter()

    @FragmentScope
    @Provides
    @InjectLocalRouter
    fun cicerone(@InjectLocalRouter router: MvpRouter): Cicerone<Router> =
        Cicerone.create(router)

    @FragmentScope
    @Provides
    @InjectLocalRouter
    fun navigatorManager(@InjectLocalRouter cicerone: Cicerone<Router>): NavigatorHolder =
        cicerone.navigatorHolder
}
