// Stand-in for the Cicerone 6 androidx navigator (see ../Cicerone.kt): carries out the commands with the
// activity's or a fragment's FragmentManager. Every screen put on the back stack is named by its TransactionInfo.
package com.github.terrakok.cicerone.androidx

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace

/** One back stack entry: the screen's key and whether its fragment replaced the container or was added. */
data class TransactionInfo(val screenKey: String, val type: Type) {
    enum class Type { ADD, REPLACE }

    override fun toString() = "$screenKey$SEPARATOR$type"

    companion object {
        private const val SEPARATOR = "@"

        fun fromString(name: String): TransactionInfo {
            val at = name.lastIndexOf(SEPARATOR)
            return TransactionInfo(name.substring(0, at), Type.valueOf(name.substring(at + 1)))
        }
    }
}

open class AppNavigator @JvmOverloads constructor(
    protected val activity: FragmentActivity,
    protected val containerId: Int,
    protected val fragmentManager: FragmentManager = activity.supportFragmentManager,
    protected val fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory
) : Navigator {

    /** The back stack as this navigator sees it while it applies commands. */
    protected val localStackCopy = mutableListOf<TransactionInfo>()

    override fun applyCommands(commands: Array<out Command>) {
        fragmentManager.executePendingTransactions()
        copyStackToLocal()
        for (command in commands) {
            try {
                applyCommand(command)
            } catch (e: RuntimeException) {
                errorOnApplyCommand(command, e)
            }
        }
    }

    private fun copyStackToLocal() {
        localStackCopy.clear()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            fragmentManager.getBackStackEntryAt(i).name?.let { localStackCopy.add(TransactionInfo.fromString(it)) }
        }
    }

    protected open fun applyCommand(command: Command) {
        when (command) {
            is Forward -> forward(command)
            is Replace -> replace(command)
            is BackTo -> backTo(command)
            is Back -> back()
        }
    }

    protected open fun forward(command: Forward) {
        when (val screen = command.screen) {
            is ActivityScreen -> checkAndStartActivity(screen)
            is FragmentScreen -> commitNewFragmentScreen(screen, command.clearContainer, true)
        }
    }

    protected open fun replace(command: Replace) {
        when (val screen = command.screen) {
            is ActivityScreen -> {
                checkAndStartActivity(screen)
                activity.finish()
            }
            is FragmentScreen -> if (localStackCopy.isNotEmpty()) {
                fragmentManager.popBackStack()
                localStackCopy.removeAt(localStackCopy.lastIndex)
                commitNewFragmentScreen(screen, true, true)
            } else {
                commitNewFragmentScreen(screen, true, false)
            }
        }
    }

    protected open fun back() {
        if (localStackCopy.isNotEmpty()) {
            fragmentManager.popBackStack()
            localStackCopy.removeAt(localStackCopy.lastIndex)
        } else {
            activityBack()
        }
    }

    protected open fun activityBack() {
        activity.finish()
    }

    protected open fun commitNewFragmentScreen(screen: FragmentScreen, clearContainer: Boolean, addToBackStack: Boolean) {
        val fragment = screen.createFragment(fragmentFactory)
        val transaction = fragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        setupFragmentTransaction(transaction, fragmentManager.findFragmentById(containerId), fragment)
        if (clearContainer) {
            transaction.replace(containerId, fragment, screen.screenKey)
        } else {
            transaction.add(containerId, fragment, screen.screenKey)
        }
        if (addToBackStack) {
            val info = TransactionInfo(
                screen.screenKey,
                if (clearContainer) TransactionInfo.Type.REPLACE else TransactionInfo.Type.ADD
            )
            transaction.addToBackStack(info.toString())
            localStackCopy.add(info)
        }
        transaction.commit()
    }

    protected open fun backTo(command: BackTo) {
        val screen = command.screen
        if (screen == null) {
            backToRoot()
            return
        }
        val index = localStackCopy.indexOfFirst { it.screenKey == screen.screenKey }
        if (index != -1) {
            val target = localStackCopy[index]
            while (localStackCopy.size > index + 1) localStackCopy.removeAt(localStackCopy.lastIndex)
            fragmentManager.popBackStack(target.toString(), 0)
        } else {
            backToUnexisting(screen as AppScreen)
        }
    }

    private fun backToRoot() {
        localStackCopy.clear()
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** Called when the screen to go back to is not in the stack: goes back to the root. */
    protected open fun backToUnexisting(screen: AppScreen) {
        backToRoot()
    }

    /** Lets a subclass set animations or options on each fragment transaction. */
    protected open fun setupFragmentTransaction(
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment?
    ) {
    }

    private fun checkAndStartActivity(screen: ActivityScreen) {
        val intent = screen.createIntent(activity)
        try {
            activity.startActivity(intent, screen.startActivityOptions)
        } catch (e: ActivityNotFoundException) {
            unexistingActivity(screen, intent)
        }
    }

    /** Called when no installed activity handles the screen's intent. */
    protected open fun unexistingActivity(screen: ActivityScreen, activityIntent: Intent) {
    }

    protected open fun errorOnApplyCommand(command: Command, error: RuntimeException) {
        throw error
    }
}
