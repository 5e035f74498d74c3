/*
 * Carries out share actions that send the user's referral link through UserSocialController,
 * taking the link fresh from ReferralShareFeatureRequest on each call. The public share buttons
 * first log an analytics event and then open the channel with no recipient. Copying text logs no
 * event. Inviting a picked contact goes through private overloads that fill in the recipient and
 * also log nothing.
 */
package velbeno.words.referral_share.domain.share

import android.content.Context
import javax.inject.Inject
import velbeno.words.core.util.ext.copyToClipboard
import velbeno.words.core.util.ui.UserSocialController
import velbeno.words.referral_share.ReferralShareFeatureRequest
import velbeno.words.referral_share.data.models.ShareContactItem
import velbeno.words.referral_share.utils.ReferralShareAnalytics

class LinkReferralTypeDelegate @Inject constructor(
    private val context: Context,
    private val userSocialController: UserSocialController,
    private val featureRequest: ReferralShareFeatureRequest,
    private val wordsAnalyticsTracker: ReferralShareAnalytics
) : ReferralTypeDelegate {

    override fun shareVKClicked() {
        wordsAnalyticsTracker.onReferralShareVKPressed()
        userSocialController.shareReferralLinkVK(featureRequest.getReferralLink())
    }

    override fun shareEmailClicked() {
        wordsAnalyticsTracker.onReferralShareEmailPressed()
        userSocialController.shareReferralLinkMail(null, featureRequest.getReferralLink())
    }

    override fun shareSmsClicked() {
        wordsAnalyticsTracker.onReferralShareSmsPressed()
        userSocialController.shareReferralLinkSms(null, featureRequest.getReferralLink())
    }

    /**
     * The clipboard gets the formatted referral-link text from the controller, not the bare link.
     */
    override fun shareCopyText() {
        context.copyToClipboard(userSocialController.getReferralLinkText(featureRequest.getReferralLink()))
    }

    override fun shareOtherClicked() {
        wordsAnalyticsTracker.onReferralSharePressedOther()
        userSocialController.shareReferralLink(featureRequest.getReferralLink())
    }

    /**
     * SMS is preferred: a contact with a phone is texted even if it also has an email, and a
     * contact with neither is ignored.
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

    /**
     * Recipient-specific mail, reached only from onInvite, without an analytics event.
     */
    private fun shareEmailClicked(email: String) {
        userSocialController.shareReferralLinkMail(email, featureRequest.getReferralLink())
    }

    /**
     * Recipient-specific SMS, reached only from onInvite, without an analytics event.
     */
    private fun shareSmsClicked(phone: String) {
        userSocialController.shareReferralLinkSms(phone, featureRequest.getReferralLink())
    }

    companion object {
        const val REFERRAL_LINK_DELEGATE = "REFERRAL_LINK_DELEGATE"
    }
}
