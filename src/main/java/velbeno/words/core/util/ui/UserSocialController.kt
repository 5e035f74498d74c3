package velbeno.words.core.util.ui

import io.reactivex.Completable

/**
 * The user's ways out of the app: rating it, writing to support, sharing a referral link or code.
 * The share calls that return Boolean tell whether an app took the share.
 */
interface UserSocialController {
    fun rateApp()

    /** Writes a support mail with the app's logs attached. */
    fun sendFeedbackWithLogsAsync(): Completable
    fun sendFeedback()
    fun sendFeedbackRestorePassword(email: String)

    fun shareReferralLink(referralLink: String)
    fun shareReferralCode(referralCode: String)
    fun shareReferralLinkFB(referralLink: String)
    fun shareReferralCodeFB(referralCode: String)
    fun shareReferralLinkVK(referralLink: String): Boolean
    fun shareReferralCodeVK(referralCode: String): Boolean
    fun shareReferralLinkMail(email: String?, referralLink: String): Boolean
    fun shareReferralCodeMail(email: String?, referralCode: String): Boolean
    fun shareReferralLinkSms(number: String?, referralLink: String): Boolean
    fun shareReferralCodeSms(number: String?, referralCode: String): Boolean

    fun haveReferralApp(): Boolean
    fun haveVKApp(): Boolean
    fun haveEmailApp(): Boolean
    fun haveSmsApp(): Boolean

    fun getReferralLinkText(): String
    fun getReferralLinkText(referralLink: String): String
    fun getReferralCodeText(): String
    fun getReferralCodeText(referralLink: String): String
}
