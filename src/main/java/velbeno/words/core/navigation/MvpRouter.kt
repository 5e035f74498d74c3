package velbeno.words.core.navigation

import androidx.annotation.StringRes
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.AppScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The app's router: Cicerone's commands plus dialogs, tabs and activities that may be missing,
 * which [ActivityNavigator] carries out.
 */
open class MvpRouter : Router() {

    open fun back() {
        executeCommands(Back())
    }

    /** The screen must create a DialogFragment; it is shown under its screen key. */
    fun openDialog(screen: Screen, replaceCurrent: Boolean = true) {
        executeCommands(ForwardDialog(screen, replaceCurrent))
    }

    fun exitDialog(dialogTag: String) {
        executeCommands(ExitDialog(dialogTag))
    }

    fun navigateOnlyIfHaveActivity(
        screen: ActivityScreen,
        @StringRes messageChooser: Int? = null,
        @StringRes messageFailed: Int? = null
    ) {
        executeCommands(ForwardIfHaveActivityScreen(screen, messageChooser, messageFailed))
    }

    /** Goes back to the first of the screens that is in the stack. */
    fun backToScreen(screens: List<Screen>) {
        executeCommands(BackToSupportAppScreen(screens))
    }

    /** Back to the root, then the screen on top of it. */
    fun newScreenFromRoot(screen: Screen) {
        executeCommands(BackTo(null), Forward(screen))
    }

    fun replaceTab(screen: FragmentScreen) {
        executeCommands(ReplaceTab(screen))
    }

    /** Opens a screen inside the current tab; a flow router may send it to an inner pane. */
    open fun navigateToTab(screen: AppScreen) {
        navigateTo(screen)
    }

    /** Opens a screen inside the current tab; a flow router makes it the inner pane's root. */
    open fun navigateToOrNewRootTab(screen: AppScreen) {
        navigateTo(screen)
    }
}
