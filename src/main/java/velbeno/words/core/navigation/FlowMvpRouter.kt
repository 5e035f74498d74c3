/*
 * Passes back and tab navigation to an attached inner router when one is set, and otherwise
 * handles them itself. The setter is renamed for the JVM so it doesn't clash with setRouter.
 */
package velbeno.words.core.navigation

import com.github.terrakok.cicerone.androidx.AppScreen

class FlowMvpRouter: MvpRouter() {
    var router: MvpRouter? = null
        @JvmName("assignRouter") set

    fun setRouter(router: MvpRouter?) {
        this.router = router
    }

    override fun back() {
        router?.back() ?: super.back()
    }

    override fun navigateToOrNewRootTab(screen: AppScreen) {
        router?.newRootScreen(screen) ?: super.navigateToOrNewRootTab(screen)
    }

    override fun navigateToTab(screen: AppScreen) {
        router?.navigateTo(screen)
            ?: navigateTo(screen)
    }
}
