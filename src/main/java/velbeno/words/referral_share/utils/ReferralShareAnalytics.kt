/*
 * Declares one callback for each channel a user can pick when sharing a referral link, so each
 * pick can be reported to analytics.
 */
package velbeno.words.referral_share.utils

interface ReferralShareAnalytics {
    fun onReferralShareEmailPressed()

    fun onReferralShareFBPressed()

    fun onReferralSharePressedOther()

    fun onReferralShareSmsPressed()

    fun onReferralShareVKPressed()
}
