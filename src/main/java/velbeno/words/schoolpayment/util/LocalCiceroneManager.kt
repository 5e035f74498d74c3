/*
 * Keeps one Cicerone, with its own MvpRouter, per container tag. Each is created lazily on the
 * first router or navigator request, so each tag navigates independently.
 */
package velbeno.words.schoolpayment.util

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Navigator
import velbeno.words.core.navigation.MvpRouter

class LocalCiceroneManager {
    private val containers = HashMap<String, Cicerone<MvpRouter>>()

    private fun getCicerone(containerTag: String): Cicerone<MvpRouter> {
        // Lazy creation here is what keeps the `!!` below from failing.
        if (!containers.containsKey(containerTag)) {
            containers[containerTag] = Cicerone.create(MvpRouter())
        }
        return containers[containerTag]!!
    }

    fun setNavigator(containerTag: String, navigator: Navigator) {
        getCicerone(containerTag).navigatorHolder.setNavigator(navigator)
    }

    fun removeNavigator(containerTag: String) {
        // Unlike setNavigator, this creates no entry for an unknown tag.
        containers[containerTag]?.navigatorHolder?.removeNavigator()
    }

    fun getRouter(containerTag: String): MvpRouter {
        return getCicerone(containerTag).router
    }

    /**
     * A later getRouter or setNavigator for this tag creates a fresh router.
     */
    fun clearRouter(containerTag: String) = containers.remove(containerTag)
}
