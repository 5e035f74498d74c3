/*
 * Adds a debug-menu button that navigates to AutoScheduleScreen through the injected MvpRouter.
 */
package velbeno.words.auto_schedule.data.debug

import javax.inject.Inject
import javax.inject.Singleton

import velbeno.words.auto_schedule.ui.main.AutoScheduleScreen
import velbeno.words.core.data.debug.DebugSettingsControl
import velbeno.words.core.data.debug.DebugSettingsInit
import velbeno.words.core.data.debug.addButton
import velbeno.words.core.navigation.MvpRouter

@Singleton
class AutoScheduleDebugSettingsImpl @Inject constructor(private val router: MvpRouter) : DebugSettingsInit {

    /**
     * Returns a lambda with receiver instead of adding controls now; the caller applies it to its
     * own control list, and the router call runs only when the button is pressed.
     */
    override fun init(): MutableList<DebugSettingsControl>.() -> Unit = {
        addButton(
            "Открыть Автоподбор",
            { router.navigateTo(AutoScheduleScreen) }
        )
    }
}
