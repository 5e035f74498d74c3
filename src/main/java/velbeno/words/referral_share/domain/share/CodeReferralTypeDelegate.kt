/*
 * Carries out share actions that send the user's referral code through UserSocialController,
 * taking the code fresh from ReferralShareFeatureRequest on each call. The public share buttons
 * first log an analytics event and then open the channel with no recipient. Copying text logs no
 * event. Inviting a picked contact goes through private overloads that set the recipient and also
 * log nothing.
 */
package velbeno.words.referral_share.domain.share

import android.content.Context
import javax.inject.Inject
import velbeno.words.core.util.ext.copyToClipboard
import velbeno.words.core.util.ui.UserSocialController
import velbeno.words.referral_share.ReferralShareFeatureRequest
import velbeno.words.referral_share.data.models.ShareContactItem
import velbeno.words.referral_share.utils.ReferralShareAnalytics

class CodeReferralTypeDelegate @Inject constructor(
    private val context: Context,
    private val userSocialController: UserSocialController,
    private val featureRequest: ReferralShareFeatureRequest,
    private val wordsAnalyticsTracker: ReferralShareAnalytics
) : ReferralTypeDelegate {

    override fun shareVKClicked() {
        wordsAnalyticsTracker.onReferralShareVKPressed()
        userSocialController.shareReferralCodeVK(featureRequest.getReferralCode())
    }

    override fun shareEmailClicked() {
        wordsAnalyticsTracker.onReferralShareEmailPressed()
        userSocialController.shareReferralCodeMail(null, featureRequest.getReferralCode())
    }

    /**
     * Phone is chosen over email: a contact with both gets an SMS, one with only an email gets
     * mail, and one with neither gets nothing.
     */
    override fun onInvite(item: ShareContactItem) {
        val phone = item.phone
        if (phone != null) {
            shareSmsClicked(phone)
        } else {
            val email = item.email
            if (email != null) {
                shareEmailClicked(email)
            }
        }
    }

    override fun shareSmsClicked() {
        wordsAnalyticsTracker.onReferralShareSmsPressed()
        userSocialController.shareReferralCodeSms(null, featureRequest.getReferralCode())
    }

    override fun shareCopyText() {
        // The clipboard gets the formatted referral-code text from the controller, not the bare
        // code.
        context.copyToClipboard(userSocialController.getReferralCodeText(featureRequest.getReferralCode()))
    }

    override fun shareOtherClicked() {
        wordsAnalyticsTracker.onReferralSharePressedOther()
        userSocialController.shareReferralCode(featureRequest.getReferralCode())
    }

    /**
     * Overload for a known recipient, used only by onInvite; unlike the public variant it records
     * no analytics event.
     */
    private fun shareEmailClicked(email: String) {
        userSocialController.shareReferralCodeMail(email, featureRequest.getReferralCode())
    }

    /**
     * Overload for a known phone number, used only by onInvite, with no analytics event.
     */
    private fun shareSmsClicked(phone: String) {
        userSocialController.shareReferralCodeSms(phone, featureRequest.getReferralCode())
    }

    companion object {
        const val REFERRAL_CODE_DELEGATE = "REFERRAL_CODE_DELEGATE"
    }
}
