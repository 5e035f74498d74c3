/*
 * Adds one button to the debug settings that opens the paywall through the app router.
 */
package velbeno.words.paywall.data.debug

import javax.inject.Inject
import velbeno.words.core.data.debug.DebugSettingsControl
import velbeno.words.core.data.debug.DebugSettingsInit
import velbeno.words.core.data.debug.addButton
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.paywall.ui.flow.PaywallScreen

/**
 * The debug panel's button that opens the paywall.
 */
class PaywallDebugSettingImpl @Inject constructor(private val router: MvpRouter) : DebugSettingsInit {

    /**
     * Returns a builder that runs on the settings' control list, so the button is added when that
     * list is assembled.
     */
    override fun init(): MutableList<DebugSettingsControl>.() -> Unit = {
        addButton("Open the paywall", { router.navigateTo(PaywallScreen) })
    }
}
