/*
 * Exposes the bonus info dialog as a navigation screen that other modules can open.
 */
package velbeno.words.schoolpayment

import com.github.terrakok.cicerone.androidx.AppScreen

interface SchoolPaymentFeatureApi {
    fun getBonusInfoDialog(): AppScreen
}
