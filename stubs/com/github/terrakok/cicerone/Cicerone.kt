// Stand-in for the Cicerone 6 navigation library (com.github.terrakok:cicerone), whose API the app is written
// against; the registry serves only 7.x, whose API differs. Own code with the members the app calls: a router
// turns calls into commands, a buffer keeps them until a navigator is set and hands them to it on the main thread.
package com.github.terrakok.cicerone

import android.os.Handler
import android.os.Looper

/** A place to navigate to; screens with the same key are the same place. */
interface Screen {
    val screenKey: String get() = this::class.java.name
}

/** One navigation step that a [Navigator] carries out. */
interface Command

/** Opens [screen] on top of the current one; with [clearContainer] false it is added over it. */
data class Forward(val screen: Screen, val clearContainer: Boolean = true) : Command

/** Replaces the current screen with [screen]. */
data class Replace(val screen: Screen) : Command

/** Goes back to [screen] in the stack, or to the root when it is null. */
data class BackTo(val screen: Screen?) : Command

/** Closes the current screen. */
class Back : Command

/** Carries out commands, e.g. with fragment transactions. */
interface Navigator {
    fun applyCommands(commands: Array<out Command>)
}

/** Where the screen that is on top sets its navigator while it is resumed. */
interface NavigatorHolder {
    fun setNavigator(navigator: Navigator)
    fun removeNavigator()
}

/**
 * Keeps the commands sent while no navigator is set and passes them on in order once one is.
 * Commands are applied on the main thread, after the callback that sent them has returned.
 */
internal class CommandBuffer : NavigatorHolder {
    private var navigator: Navigator? = null
    private val pending = ArrayDeque<Array<out Command>>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        while (pending.isNotEmpty() && this.navigator === navigator) {
            navigator.applyCommands(pending.removeFirst())
        }
    }

    override fun removeNavigator() {
        navigator = null
    }

    fun executeCommands(commands: Array<out Command>) {
        mainHandler.post {
            val current = navigator
            if (current != null) current.applyCommands(commands) else pending.addLast(commands)
        }
    }
}

abstract class BaseRouter {
    internal val commandBuffer = CommandBuffer()

    protected fun executeCommands(vararg commands: Command) {
        commandBuffer.executeCommands(commands)
    }
}

open class Router : BaseRouter() {
    @JvmOverloads
    fun navigateTo(screen: Screen, clearContainer: Boolean = true) {
        executeCommands(Forward(screen, clearContainer))
    }

    fun newRootScreen(screen: Screen) {
        executeCommands(BackTo(null), Replace(screen))
    }

    fun replaceScreen(screen: Screen) {
        executeCommands(Replace(screen))
    }

    fun backTo(screen: Screen?) {
        executeCommands(BackTo(screen))
    }

    /** Opens the screens one after another, on top of the current one. */
    fun newChain(vararg screens: Screen) {
        executeCommands(*screens.map { Forward(it) }.toTypedArray())
    }

    /** Goes back to the root and then opens the screens one after another. */
    fun newRootChain(vararg screens: Screen) {
        val commands = screens.mapIndexed { i, screen -> if (i == 0) Replace(screen) else Forward(screen) }
        executeCommands(BackTo(null), *commands.toTypedArray())
    }

    /** Closes the whole chain: back to the root, then out of it. */
    fun finishChain() {
        executeCommands(BackTo(null), Back())
    }

    fun exit() {
        executeCommands(Back())
    }
}

/** Binds a router to the holder its navigator is set on. */
class Cicerone<T : BaseRouter> private constructor(val router: T) {
    val navigatorHolder: NavigatorHolder get() = router.commandBuffer

    companion object {
        @JvmStatic
        fun create(): Cicerone<Router> = create(Router())

        @JvmStatic
        fun <T : BaseRouter> create(customRouter: T): Cicerone<T> = Cicerone(customRouter)
    }
}
