/*
 * Gives a shared view of options that carry only a flow type and an avatar, as LanguageOption,
 * PremiumOption and TalksOption do.
 */
package velbeno.words.schoolpayment.data.model.ui

import velbeno.words.core.data.model.Picture
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

interface SimpleOptionData {
    val flowType: MobileFlowType
    val avatar: Picture
}
