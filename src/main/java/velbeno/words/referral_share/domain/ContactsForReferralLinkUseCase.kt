/*
 * Loads the device contacts that have an action, sends them to the referral API and flags those it
 * reports as invited; on an API error they come back unflagged. Both lists start from that load,
 * and text pushed through onSearchTyping filters the searchable list live.
 */
package velbeno.words.referral_share.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import velbeno.words.referral_share.data.models.ShareContactItem
import velbeno.words.referral_share.data.models.toBackendList
import velbeno.words.referral_share.data.network.ReferralLinkApi
import velbeno.words.referral_share.domain.contacts.ContactsHelper

/**
 * The phone contacts to invite, each marked when the school knows it already. The full list can be
 * searched by name, phone or e-mail.
 */
class ContactsForReferralLinkUseCase @Inject constructor(
    private val wordsApi: ReferralLinkApi,
    private val contactsHelper: ContactsHelper
) {
    /**
     * Starts empty, so observeContacts first shows every contact; a new subscriber gets the latest
     * text at once.
     */
    private val searchText = BehaviorSubject.createDefault("")

    /** The first contacts that can be invited, for the invitation screen. */
    fun loadShortListContact(): Single<List<ShareContactItem>> =
        loadContacts().map { list -> list.filter { !it.isInvited }.take(SHORT_LIST_SIZE) }

    /**
     * Each new search text re-filters the one loaded list without loading the contacts again.
     */
    fun observeContacts(): Observable<List<ShareContactItem>> =
        loadContacts().toObservable().switchMap { list ->
            searchText.map { text -> list.filter { it.matches(text) } }
        }

    fun onSearchTyping(text: String) = searchText.onNext(text)

    private fun loadContacts(): Single<List<ShareContactItem>> =
        contactsHelper.loadContacts()
            .map { list -> list.filter { it.haveAction() } }
            .flatMap { contacts ->
                wordsApi.uploadContacts(contacts.toBackendList())
                    .map { response ->
                        val invited = response.contacts.filter { it.isInvited }
                        // A contact counts as invited when any invited entry shares its non-null
                        // e-mail, or the same phone in the same slot.
                        contacts.onEach { contact ->
                            contact.isInvited = invited.any {
                                (it.email != null && it.email == contact.email) ||
                                    (it.phone1 != null && it.phone1 == contact.phone1) ||
                                    (it.phone2 != null && it.phone2 == contact.phone2)
                            }
                        }
                    }
                    .onErrorReturnItem(contacts)
            }

    /**
     * Blank text keeps every contact; otherwise the trimmed text is sought in name, e-mail and
     * both phones, case ignored, so " ann " matches "Joanna".
     */
    private fun ShareContactItem.matches(text: String): Boolean =
        text.isBlank() || listOfNotNull(name, email, phone1, phone2).any { it.contains(text.trim(), ignoreCase = true) }

    private companion object {
        const val SHORT_LIST_SIZE = 3
    }
}
