/*
 * Holds the school payment debug flags as plain vars that start as false, and delegates every core
 * setting to the injected CoreDebugSettings. init returns a builder that adds one switch per flag
 * to a list of debug controls. Each switch shows the flag's current value and writes the new value
 * back through its lambda. As a singleton, one instance is shared, so every reader sees a toggle.
 */
package velbeno.words.schoolpayment.data.debug

import javax.inject.Inject
import javax.inject.Singleton

import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.data.debug.DebugSettingsControl
import velbeno.words.core.data.debug.DebugSettingsInit
import velbeno.words.core.data.debug.addSwitch

@Singleton
class SchoolPaymentDebugSettingsImpl @Inject constructor(
        coreDebugSettings: CoreDebugSettings
) : SchoolPaymentDebugSettings,
        CoreDebugSettings by coreDebugSettings,
        DebugSettingsInit {
    override var useTinkoffDevEnvironment: Boolean = false

    override var removeTinkoffFromPaymentMethods: Boolean = false

    override var installmentPlan: Boolean = false

    override var bonusCount: Boolean = false

    /**
     * The flag values are read when the returned lambda runs, not when init is called, so building
     * the list again after toggling shows the updated states.
     */
    override fun init(): MutableList<DebugSettingsControl>.() -> Unit = {
        addSwitch("Tinkoff Dev окружение", useTinkoffDevEnvironment) { useTinkoffDevEnvironment = it }
        addSwitch("Оплатата через webview", removeTinkoffFromPaymentMethods) {
            removeTinkoffFromPaymentMethods = it
        }
        addSwitch("Кешбек", bonusCount) { bonusCount = it }
        addSwitch("Рассрочка", installmentPlan) { installmentPlan = it }
    }
}
