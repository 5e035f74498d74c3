/*
 * Declares the commands the presenter sends to the referral share screen. The annotations set how
 * the view state keeps each command for views that attach later.
 */
package velbeno.words.referral_share.ui.referralshare

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

import velbeno.words.referral_share.data.models.ShareContactItem
import velbeno.words.referral_share.data.models.SocialLink

interface ReferralShareView: MvpView {

    @AddToEndSingle
    fun bindAvailableButtonTypes(list: List<SocialLink>)

    @AddToEndSingle
    fun bindContacts(list: List<ShareContactItem>)

    @AddToEndSingle
    fun changeStatePermissionRequestView(show: Boolean, isPermanent: Boolean)

    @AddToEndSingle
    fun showRefcode(refcode: String)

    @AddToEndSingle
    fun hideRefcode()

    /**
     * Not stored, so it is lost when no view is attached.
     */
    @Skip
    fun showCopySuccess()

    companion object {
        val CONTACT_PROGRESS = "CONTACT_PROGRESS"
    }
}
