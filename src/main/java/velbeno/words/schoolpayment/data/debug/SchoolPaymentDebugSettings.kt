/*
 * Adds four payment-related debug flags on top of the core debug settings.
 */
package velbeno.words.schoolpayment.data.debug

import velbeno.words.core.data.debug.CoreDebugSettings

interface SchoolPaymentDebugSettings : CoreDebugSettings {
    val useTinkoffDevEnvironment: Boolean

    val removeTinkoffFromPaymentMethods: Boolean

    val installmentPlan: Boolean

    val bonusCount: Boolean
}
