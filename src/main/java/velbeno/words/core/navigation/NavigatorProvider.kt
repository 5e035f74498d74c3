package velbeno.words.core.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Navigator

/**
 * Builds the navigator that shows screens in a container of an activity or fragment; with a
 * parent router, back from its first screen goes on through that router.
 */
interface NavigatorProvider {
    fun createNavigator(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        parentRouter: MvpRouter? = null
    ): Navigator
}
