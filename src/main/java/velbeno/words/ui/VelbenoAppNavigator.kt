/*
 * Activity navigator that keeps unknown navigation commands from crashing the app.
 */
package velbeno.words.ui

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.Command

import velbeno.words.core.navigation.ActivityNavigator
import velbeno.words.core.navigation.MvpRouter

import timber.log.Timber

open class VelbenoAppNavigator(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        containerId: Int,
        parentRouter: MvpRouter? = null
) : ActivityNavigator(activity, fragmentManager, containerId, parentRouter) {
    override fun unknownScreen(command: Command) {
        // The parent handler is tried first. Any Exception it throws is logged through Timber and
        // not rethrown, so the caller gets no sign that the screen failed to open.
        try {
            super.unknownScreen(command)
        } catch (e: Exception) {
            Timber.e(e, "экран не открылся")
        }
    }
}
