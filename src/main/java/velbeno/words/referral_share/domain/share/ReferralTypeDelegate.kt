/*
 * Share actions a referral screen can trigger; each implementation decides what referral payload
 * gets sent.
 */
package velbeno.words.referral_share.domain.share

import velbeno.words.referral_share.data.models.ShareContactItem

interface ReferralTypeDelegate {
    fun shareVKClicked()

    fun shareEmailClicked()

    fun onInvite(item: ShareContactItem)

    fun shareSmsClicked()

    fun shareCopyText()

    fun shareOtherClicked()
}
