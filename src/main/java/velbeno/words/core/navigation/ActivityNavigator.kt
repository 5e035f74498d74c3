/*
 * Extends the Cicerone fragment navigator with custom commands. applyCommand sends each one to a
 * handler for dialogs, external intents, tab switching, clearing or trimming the stack, or
 * replacing the activity. Any other command goes to the base AppNavigator. Handlers work directly
 * on the given fragment manager and container. backToSupportAppScreen also trims the base class's
 * localStackCopy so it matches the popped back stack. When a parent router is supplied, leaving
 * the activity is handed to that router instead.
 */
package velbeno.words.core.navigation

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.AppScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.core.ui.ShowMessageProvider

open class ActivityNavigator(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    @IdRes containerId: Int,
    private val parentRouter: MvpRouter? = null
) : AppNavigator(activity, containerId, fragmentManager) {

    /**
     * Use this constructor for navigation nested inside a fragment. It takes the host activity but
     * the fragment's child manager, so screens land in that fragment's container, and it sets no
     * parent router.
     */
    constructor(
        activity: Fragment,
        @IdRes containerId: Int
    ) : this(
        activity.requireActivity(),
        activity.childFragmentManager,
        containerId
    )

    override fun applyCommand(command: Command) {
        // Custom commands are matched first. Everything else, including the standard Forward,
        // Replace, Back and BackTo, falls through to AppNavigator.
        when (command) {
            is ForwardDialog -> showDialog(command)
            is ExitDialog -> exitDialog(command)
            is SystemResourceMessage -> showSystemMessage(command.message)
            is ForwardIfHaveActivityScreen -> forwardIfHave(null, command)
            is BackToSupportAppScreen -> backToSupportAppScreen(command.screens)
            is RootActivity -> newRootActivity(command)
            is HideFragments -> hideFragments()
            is ReplaceTab -> replaceTab(command)
            is ReplaceTabWithDetachUi -> replaceTabWithDetachUi(command)
            is ForwardIfNotOnTop -> forwardIfNotOnTop(command)
            else -> super.applyCommand(command)
        }
    }

    override fun activityBack() {
        // When a parent router exists, only its back runs, because back returns a non-null Unit.
        // Without one, the base behaviour runs.
        parentRouter?.back() ?: super.activityBack()
    }

    private fun hideFragments() {
        // Pops every back stack entry first. executePendingTransactions then forces the pops to
        // finish, so findFragmentById sees the root fragment that remains; that root is then
        // removed synchronously, leaving the container empty.
        backTo(BackTo(null))
        fragmentManager.executePendingTransactions()
        fragmentManager.findFragmentById(containerId)?.also {
            fragmentManager
                .beginTransaction()
                .remove(it)
                .commitNow()
        }
    }

    private fun forwardIfHave(
        forward: ForwardIfHaveActivityScreen? = null,
        cmd: ForwardIfHaveActivityScreen? = null
    ) {
        // Builds the intent from whichever command was passed, and resolves the chooser title and
        // failure text from string resources.
        val intent = if (forward != null) {
            forward.screen.createIntent(activity)
        } else {
            cmd?.screen?.createIntent(activity)
        }
        val messageChooser = forward?.messageChooser?.let { activity.getString(it) }
            ?: cmd?.messageChooser?.let { activity.getString(it) }
        val messageFailed = forward?.messageFailed?.let { activity.getString(it) }
            ?: cmd?.messageFailed?.let { activity.getString(it) }
        // Only shows the failure message when no installed activity can handle the intent, since
        // startActivity would otherwise throw ActivityNotFoundException.
        if (intent == null || activity.packageManager.queryIntentActivities(intent, 0).isEmpty()) {
            if (messageFailed != null) {
                showSystemMessage(messageFailed)
            }
            return
        }
        // With a chooser title the user picks among the matching apps; without one, the default
        // handler starts directly.
        if (messageChooser != null) {
            activity.startActivity(Intent.createChooser(intent, messageChooser))
        } else {
            activity.startActivity(intent)
        }
    }

    // Activity не всегда является ShowMessageProvider
    private fun showSystemMessage(message: String) {
        (activity as? ShowMessageProvider)?.showMessage(message)
    }

    // Activity не всегда является ShowMessageProvider
    private fun showSystemMessage(@StringRes messageId: Int) {
        (activity as? ShowMessageProvider)?.showMessage(messageId)
    }

    private fun forwardIfNotOnTop(command: ForwardIfNotOnTop) {
        val screen = command.screen
        val fragmentManager = fragmentManager
        val fragments = fragmentManager.fragments
        // The top fragment is taken as the last one the manager holds. Its class's canonical name
        // is compared with the screen key, so the check only matches screens whose key equals that
        // name.
        val currentFragment = fragments.lastOrNull()
        val currentKey = currentFragment?.javaClass?.canonicalName
        val screenKey = screen.screenKey
        if (currentFragment != null && currentKey == screenKey) return
        // clearContainer is passed as true.
        super.applyCommand(Forward(screen, true))
    }

    /**
     * Keeps each tab's fragment alive in the container and switches between tabs by visibility. A
     * tab is added once under its screen key; later it is selected by hiding the visible fragment
     * and showing the stored one. If the requested tab is already visible, nothing is committed.
     */
    private fun replaceTab(command: ReplaceTab) {
        val screen = command.screen
        val fragments = fragmentManager.fragments
        val visibleFragment: Fragment? = fragments.find { it.isVisible }
        val screenFragment: Fragment? = fragmentManager.findFragmentByTag(screen.screenKey)

        if (visibleFragment != null && screenFragment != null && visibleFragment == screenFragment) {
            return
        }
        fragmentManager.beginTransaction().apply {
            // A newly added fragment is shown by default, so show is only needed for one that
            // already exists.
            screenFragment ?: add(containerId, screen.createFragment(fragmentFactory), screen.screenKey)
            visibleFragment?.let(this::hide)
            screenFragment?.let(this::show)
            commit()
        }
    }

    /**
     * Works like replaceTab, but the outgoing fragment is detached. Detaching destroys its view
     * while the instance stays in the manager, and an existing target is reattached to rebuild its
     * view.
     */
    private fun replaceTabWithDetachUi(command: ReplaceTabWithDetachUi) {
        val screen = command.screen
        val fragments = fragmentManager.fragments
        val visibleFragment: Fragment? = fragments.find { it.isVisible }
        val screenFragment: Fragment? = fragmentManager.findFragmentByTag(screen.screenKey)

        if (visibleFragment != null && screenFragment != null && visibleFragment == screenFragment) {
            return
        }
        fragmentManager.beginTransaction().apply {
            visibleFragment?.let(this::detach)
            screenFragment ?.let(this::attach)
                         ?: add(containerId, screen.createFragment(fragmentFactory), screen.screenKey)
            commit()
        }
    }

    override fun backToUnexisting(screen: AppScreen) {
        super.backToUnexisting(screen)
        val backStackNotEmpty = fragmentManager.backStackEntryCount > 0
        if (backStackNotEmpty) {
            super.backToUnexisting(screen)
        } else {
            back()
        }
    }

    override fun setupFragmentTransaction(
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment?
    ) {
        // Applies to each transaction the base navigator sets up. Reordering stays off so
        // operations run in the order given, and the standard open transition is always used.
        fragmentTransaction.setReorderingAllowed(false)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    }

    /**
     * Dismisses the dialog shown under the tag. A missing tag or a non-dialog fragment is ignored.
     */
    open fun exitDialog(command: ExitDialog) {
        val fragment = fragmentManager.findFragmentByTag(command.dialogTag)
        val dialogFragment = (fragment as? DialogFragment)
        if (dialogFragment != null) dialogFragment.dismiss()
    }


    /**
     * Starts the screen's activity as the new root. A null intent does nothing, and an intent that
     * nothing resolves goes to unexistingActivity.
     */
    private fun newRootActivity(command: RootActivity) {
        val screen = command.screen
        val intent = screen.createIntent(activity)
        if (intent != null) {
            if (intent.resolveActivity(activity.packageManager) != null) {
                // If this activity is its task's root, it starts the target and then finishes
                // itself. Otherwise the flags clear the whole task, so the target becomes its only
                // activity.
                if (activity.isTaskRoot) {
                    activity.startActivity(intent, screen.startActivityOptions)
                    activity.finish()
                } else {
                    intent.addFlags(
                        FLAG_ACTIVITY_CLEAR_TOP or
                            FLAG_ACTIVITY_CLEAR_TASK or
                            FLAG_ACTIVITY_NEW_TASK
                    )
                    activity.startActivity(intent, screen.startActivityOptions)
                }
            } else {
                unexistingActivity(screen, intent)
            }
        }
    }

    private fun backToSupportAppScreen(screens: List<Screen>) {
        // Picks the first listed screen, in list order, that is still on the local stack. For
        // example, with stack [A, B, C, D] and screens [X, B], B is at index 1. So 4 - 1 - 1 = 2
        // entries are dropped from localStackCopy, and popBackStack with flags 0 pops down to B's
        // entry, leaving B on top.
        val lastVisibleScreen = screens.firstOrNull {
            localStackCopy.indexOfFirstByKey(it.screenKey) != -1
        }
        val targetItemIndex = localStackCopy.indexOfFirstByKey(lastVisibleScreen?.screenKey)
        // The entry's toString is used as the back stack name, so it must match the name given to
        // that transaction when it was added.
        val targetItemName = localStackCopy.getOrNull(targetItemIndex)?.toString()

        val stackSize = localStackCopy.size
        if (targetItemIndex != -1) {
            // Remove Entries
            repeat(stackSize - targetItemIndex - 1) { localStackCopy.removeLast() }
            // Pop all fragments
            fragmentManager.popBackStack(targetItemName, 0)
        } else {
            // No listed screen is on the stack, so everything is popped back to the root.
            backTo(BackTo(null))
        }
    }

    /**
     * Accepts only FragmentScreens that create a DialogFragment; anything else goes to
     * unknownScreen, which throws. With replaceCurrent, any dialog under the same key is dismissed
     * and a new one is shown. Without it, the new fragment is shown only if nothing is registered
     * under that key yet, so an existing dialog stays.
     */
    private fun showDialog(command: ForwardDialog) {
        val screen = command.data as? FragmentScreen
        if (screen != null) {
            val tag = screen.screenKey
            if (command.replaceCurrent) hideDialogByTag(tag)
            val fragment = screen.createFragment(fragmentFactory)
            if (fragment is DialogFragment) {
                if (command.replaceCurrent) {
                    fragment.show(fragmentManager, tag)
                } else {
                    val savedFragment = findFragmentByTag(tag)
                    if (savedFragment == null) {
                        fragment.show(fragmentManager, tag)
                    }
                }
            } else {
                unknownScreen(command)
            }
        } else {
            unknownScreen(command)
        }
    }

    private fun hideDialogByTag(tag: String) {
        val fragment = findFragmentByTag(tag)
        val dialogFragment = (fragment as? DialogFragment)
        if (dialogFragment != null) dialogFragment.dismiss()
    }

    private fun findFragmentByTag(tag: String): Fragment? {
        return fragmentManager.findFragmentByTag(tag)
    }

    protected open fun unknownScreen(command: Command) {
        // Builds a readable key for the error: the command's class name plus its screen key for
        // Forward, Replace and BackTo, or toString for anything else. As written, the method
        // always throws.
        val screenKey: String? = when (command) {
            null -> "null"
            is Forward -> command::class.java.simpleName + " " + command.screen.screenKey
            is Replace -> command::class.java.simpleName + " " + command.screen.screenKey
            is BackTo -> command::class.java.simpleName + " " + command.screen?.screenKey
            else -> command.toString()
        }
        throw RuntimeException("Can't create a screen in navigator = $this in activity = $activity for passed screenKey = $screenKey")
    }
}
