/*
 * Streams contacts from the use case into the view, forwards search typing for filtering and hands
 * invite clicks to one of two injected referral delegates. The fragment picks the delegate by its
 * referral type.
 */
package velbeno.words.referral_share.ui.fullcontactslist

import javax.inject.Inject
import javax.inject.Named

import moxy.InjectViewState

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.referral_share.data.models.ShareContactItem
import velbeno.words.referral_share.domain.ContactsForReferralLinkUseCase
import velbeno.words.referral_share.domain.share.ReferralTypeDelegate

@InjectViewState
class FullContactsSharePresenter @Inject constructor(
    private val contactsForReferralLinkUseCase: ContactsForReferralLinkUseCase,
    @Named("REFERRAL_LINK_DELEGATE") private val linkReferralTypeDelegate: ReferralTypeDelegate,
    @Named("REFERRAL_CODE_DELEGATE") private val codeReferralTypeDelegate: ReferralTypeDelegate
) : MoxyBasePresenter<FullContactsShareView>() {

    /**
     * Set by onCodeSharePicked or onLinkSharePicked. onClickInvite throws if neither has run
     * first.
     */
    private lateinit var referralTypeDelegate: ReferralTypeDelegate

    /**
     * Subscribes once per presenter. Each emitted list is bound, then the spinner the fragment
     * resolves for this key is hidden.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeUI(
            contactsForReferralLinkUseCase.observeContacts(),
            object : LoadSubscriber<FullContactsShareView, List<ShareContactItem>>(
                "DEFAULT_SPINER"
            ) {
                override fun onValue(view: FullContactsShareView, value: List<ShareContactItem>) {
                    view.bind(value)
                    hideProgress()
                }
            }
        )
    }

    fun onCodeSharePicked() {
        referralTypeDelegate = codeReferralTypeDelegate
    }

    fun onLinkSharePicked() {
        referralTypeDelegate = linkReferralTypeDelegate
    }

    fun onSearchFocusChanged(hasFocus: Boolean, isSearchTextEmpty: Boolean) {
        // Losing focus with an empty query closes the field, while a non-empty query keeps it
        // open.
        if (!hasFocus && isSearchTextEmpty) {
            viewState.hideSearchInput()
        }
    }

    fun onSearchTyping(text: String) {
        contactsForReferralLinkUseCase.onSearchTyping(text)
    }

    fun onClickInvite(it: ShareContactItem) {
        referralTypeDelegate.onInvite(it)
    }
}
