/*
 * Implements SchoolPaymentFeatureApi by returning a new BonusInfoScreen for the bonus info dialog
 * on each call, with no state or dependencies.
 */
package velbeno.words.schoolpayment.domain

import com.github.terrakok.cicerone.androidx.AppScreen

import javax.inject.Inject

import velbeno.words.schoolpayment.SchoolPaymentFeatureApi
import velbeno.words.schoolpayment.ui.bonusdialog.BonusInfoScreen

class SchoolPaymentFeatureApiImpl @Inject constructor() : SchoolPaymentFeatureApi
{
    override fun getBonusInfoDialog(): AppScreen {
        return BonusInfoScreen()
    }
}
