/*
 * Drives the referral share screen. On first attach it pushes the available share buttons to the
 * view. Each share action is routed to whichever of two injected delegates is current: the link
 * one or the code one. That current delegate is the only mutable state. It starts as the link
 * delegate and changes only through onLinkShareMethodClicked and onCodeShareMethodClicked, so
 * later share, invite, copy and show-all actions follow the last switch. Contacts load only after
 * the caller reports the permission result, and screen changes go through the router.
 */
package velbeno.words.referral_share.ui.referralshare

import javax.inject.Inject
import javax.inject.Named

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.referral_share.ReferralShareFeatureRequest
import velbeno.words.referral_share.data.models.ShareContactItem
import velbeno.words.referral_share.data.models.SocialLinkEnum
import velbeno.words.referral_share.domain.ContactsForReferralLinkUseCase
import velbeno.words.referral_share.domain.ReferralAvailableUseCase
import velbeno.words.referral_share.domain.share.CodeReferralTypeDelegate
import velbeno.words.referral_share.domain.share.LinkReferralTypeDelegate
import velbeno.words.referral_share.domain.share.ReferralTypeDelegate
import velbeno.words.referral_share.ui.fullcontactslist.FullContactsShareScreen
import velbeno.words.referral_share.ui.fullcontactslist.ReferralType
import velbeno.words.referral_share.ui.terms.ReferralTermsScreen

class ReferralSharePresenter @Inject constructor(
    private val contactsForReferralLinkUseCase: ContactsForReferralLinkUseCase,
    private val referralAvailableUseCase: ReferralAvailableUseCase,
    @Named("REFERRAL_LINK_DELEGATE") private val linkReferralTypeDelegate: ReferralTypeDelegate,
    @Named("REFERRAL_CODE_DELEGATE") private val codeReferralTypeDelegate: ReferralTypeDelegate,
    private val featureRequest: ReferralShareFeatureRequest,
    private val router: MvpRouter
) : MvpBasePresenter<ReferralShareView>() {

    /**
     * Starts as the link delegate, so the share buttons work before the user picks a method.
     */
    private var referralTypeDelegate: ReferralTypeDelegate = linkReferralTypeDelegate

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The button list goes through the view state under AddToEndSingle, so a recreated view
        // gets it again without calling the use case a second time.
        viewState.bindAvailableButtonTypes(referralAvailableUseCase())
    }

    fun onClickShare(type: SocialLinkEnum) {
        when (type) {
            SocialLinkEnum.VK -> referralTypeDelegate.shareVKClicked()
            SocialLinkEnum.EMAIL -> referralTypeDelegate.shareEmailClicked()
            SocialLinkEnum.SMS -> referralTypeDelegate.shareSmsClicked()
            SocialLinkEnum.LINK -> copyReferralClicked() //copy referral link
            SocialLinkEnum.MORE -> referralTypeDelegate.shareOtherClicked() //other way
            else -> { /* do nothing */ }
        }
    }

    fun contactsPermissionCheck(dontHaveContactsPermission: Boolean, isPermanent: Boolean) {
        viewState.changeStatePermissionRequestView(dontHaveContactsPermission, isPermanent)
        // The permission view is updated on every call, but contacts are loaded only when
        // permission is held.
        if (!dontHaveContactsPermission) {
            subscribeToLoad(contactsForReferralLinkUseCase.loadShortListContact()) {
                onValue { referralShareView, list ->
                    referralShareView.bindContacts(list)
                }
            }
        }
    }

    fun onClickInvite(it: ShareContactItem) {
        referralTypeDelegate.onInvite(it)
    }

    fun onClickShowAll() {
        // Passes the current method on as a ReferralType, so the full contact list shares the same
        // way as this screen.
        router.navigateTo(FullContactsShareScreen(getReferralType(referralTypeDelegate)))
    }

    fun openTerms() {
        router.navigateTo(ReferralTermsScreen)
    }

    fun onLinkShareMethodClicked() {
        referralTypeDelegate = linkReferralTypeDelegate
        viewState.hideRefcode()
    }

    fun onCodeShareMethodClicked() {
        // The code is shown before the delegate is swapped; switching back to link hides it again.
        viewState.showRefcode(featureRequest.getReferralCode())
        referralTypeDelegate = codeReferralTypeDelegate
    }

    fun attachStub() {
        // Re-runs the first-attach setup, so super is called again and the button types are bound
        // once more.
        onFirstViewAttach()
    }

    /**
     * Maps by runtime class, so each injected delegate must be a LinkReferralTypeDelegate or a
     * CodeReferralTypeDelegate; any other class makes show-all throw IllegalArgumentException.
     */
    private fun getReferralType(typeDelegate: ReferralTypeDelegate): ReferralType {
        return when (typeDelegate) {
            is LinkReferralTypeDelegate -> ReferralType.LINK
            is CodeReferralTypeDelegate -> ReferralType.CODE
            else -> {
                val exception = "Unknown ReferralTypeDelegate child ${referralTypeDelegate::class}"
                throw IllegalArgumentException(exception)
            }
        }
    }

    private fun copyReferralClicked() {
        referralTypeDelegate.shareCopyText()
        // The copy confirmation uses the Skip strategy, so only views attached right now see it,
        // and it is never replayed.
        viewState.showCopySuccess()
    }
}
