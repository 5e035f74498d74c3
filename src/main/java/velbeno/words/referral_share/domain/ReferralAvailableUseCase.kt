package velbeno.words.referral_share.domain

import javax.inject.Inject
import velbeno.words.core.util.ui.UserSocialController
import velbeno.words.referral_share.R
import velbeno.words.referral_share.data.models.SocialLink
import velbeno.words.referral_share.data.models.SocialLinkEnum

/**
 * The ways to share the invitation that this device offers: an app must be there for VK, mail and
 * SMS; copying and the share sheet are always there.
 */
class ReferralAvailableUseCase @Inject constructor(
    private val userSocialController: UserSocialController
) {
    operator fun invoke(): List<SocialLink> = listOfNotNull(
        SocialLink(SocialLinkEnum.VK, R.string.referral_share_vk, R.color.referral_vk, R.drawable.ic_referral_vk)
            .takeIf { userSocialController.haveVKApp() },
        SocialLink(SocialLinkEnum.EMAIL, R.string.referral_share_email, R.color.referral_email, R.drawable.ic_referral_email)
            .takeIf { userSocialController.haveEmailApp() },
        SocialLink(SocialLinkEnum.SMS, R.string.referral_share_sms, R.color.referral_sms, R.drawable.ic_referral_sms)
            .takeIf { userSocialController.haveSmsApp() },
        SocialLink(SocialLinkEnum.LINK, R.string.referral_share_copy, R.color.referral_copy, R.drawable.ic_referral_copy),
        SocialLink(SocialLinkEnum.MORE, R.string.referral_share_more, R.color.referral_more, R.drawable.ic_referral_more)
    )
}
