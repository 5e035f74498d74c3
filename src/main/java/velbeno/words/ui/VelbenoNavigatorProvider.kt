/*
 * Provides navigators for screen containers: each call builds a new VelbenoAppNavigator over the
 * given activity, fragment manager and container.
 */
package velbeno.words.ui

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Navigator
import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NavigatorProvider

/** Every screen container of the app navigates with the app's navigator. */
class VelbenoNavigatorProvider @Inject constructor() : NavigatorProvider {

    /**
     * parentRouter may be null and is passed through to the navigator unchanged.
     */
    override fun createNavigator(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        containerId: Int,
        parentRouter: MvpRouter?
    ): Navigator = VelbenoAppNavigator(activity, fragmentManager, containerId, parentRouter)
}
