package velbeno.words.profilestudent.ui.referral

/** The invite-a-friend block with the user's referral code. */
data class ReferralBlock(val code: String)
