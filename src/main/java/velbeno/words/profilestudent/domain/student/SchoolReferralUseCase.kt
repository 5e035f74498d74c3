package velbeno.words.profilestudent.domain.student

import velbeno.words.core.data.model.userschoolinfo.ReferralInfo

/** The user's school referral link and code, as the products sync last stored them. */
interface SchoolReferralUseCase {
    fun getReferralInfo(): ReferralInfo
}
