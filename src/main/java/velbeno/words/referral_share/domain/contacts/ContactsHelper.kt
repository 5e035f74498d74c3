/*
 * Contract for loading the device's contacts as share-list items, asynchronously.
 */
package velbeno.words.referral_share.domain.contacts

import io.reactivex.Single
import velbeno.words.referral_share.data.models.ShareContactItem

interface ContactsHelper {
    fun loadContacts(): Single<List<ShareContactItem>>
}
