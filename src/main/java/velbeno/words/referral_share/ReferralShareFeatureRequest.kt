/*
 * Contract that supplies the referral code and the referral link as plain strings.
 */
package velbeno.words.referral_share

interface ReferralShareFeatureRequest {
    fun getReferralCode(): String
    fun getReferralLink(): String
}
