/*
 * Reads the device address book through the platform ContentResolver and turns each contact into a
 * ShareContactItem holding a name, at most one email and at most two phone numbers. The main
 * cursor lists the contacts. For each row it runs a nested query for email and, when the contact
 * reports a phone, another for numbers. The work is wrapped in a Single, so nothing is queried
 * until something subscribes. It then runs on the RxJava IO scheduler, and every cursor it opens
 * is closed before the list is emitted.
 */
package velbeno.words.referral_share.domain.contacts

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import velbeno.words.referral_share.data.models.ShareContactItem

class ContactsHelperImpl @Inject constructor(
        val context: Context
) : ContactsHelper {

    /**
     * Columns read from the main contacts query; each one is looked up by name in the loop below.
     */
    private val PROJECTION = arrayOf(ContactsContract.Contacts._ID,
            DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER)

    override fun loadContacts(): Single<List<ShareContactItem>> {
        // fromCallable defers all queries to subscription time, so repeated subscriptions reread
        // the address book.
        return Single.fromCallable {
            val contacts = ArrayList<ShareContactItem>()
            val cr = context.contentResolver
            val cur: Cursor? = cr.query(ContactsContract.Contacts.CONTENT_URI,
                    PROJECTION,
                    FILTER, null, ORDER)

            try {
                // A null cursor or an empty result falls through, and the Single emits an empty
                // list.
                if (cur != null && cur.moveToFirst()) {
                    do {
                        val id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                        val name = cur.getString(cur.getColumnIndex(DISPLAY_NAME))
                        var email: String? = null
                        val hasPhone = cur.getInt(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                        var phone: String? = null
                        var phone2: String? = null

                        // Only the first email row of the contact is used; a contact with no email
                        // keeps null.
                        val eCur = cr.query(
                                ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", arrayOf(id), null)
                        try {
                            if (eCur != null && eCur.moveToFirst()) {
                                email = eCur.getString(
                                        eCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                            }
                        } finally {
                            eCur?.close()
                        }

                        // HAS_PHONE_NUMBER is 0 or greater, so contacts without phones skip the
                        // extra query and keep both phone fields null.
                        if (hasPhone > 0) {
                            val pCur = cr.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                    arrayOf(id), null
                            ) as Cursor
                            if (pCur.moveToFirst()) {
                                // keep at most the first two numbers of the contact
                                do {
                                    val phoneNo = pCur.getString(pCur.getColumnIndex(
                                            ContactsContract.CommonDataKinds.Phone.NUMBER))
                                    // Checked before assigning, so with numbers A, B and C the
                                    // item gets phone A and phone2 B, and the third pass stops the
                                    // loop.
                                    if (phone != null && phone2 != null) {
                                        break
                                    }
                                    if (phone == null)
                                        phone = phoneNo
                                    else
                                        phone2 = phoneNo
                                } while (pCur.moveToNext())

                                pCur.close()
                            }
                        }
                        val map = ShareContactItem(name, email, phone, phone2)
                        contacts.add(map)

                    } while (cur.moveToNext())
                }
            } finally {
                // Closes the main cursor even if reading a row throws.
                if (cur != null && !cur.isClosed) {
                    cur.close()
                }
            }
            contacts
        }.subscribeOn(Schedulers.io())
                .map { it }
    }

    companion object {
        private const val DISPLAY_NAME = ContactsContract.Contacts.DISPLAY_NAME

        /**
         * Drops contacts whose display name contains an at sign.
         */
        private const val FILTER =
                "$DISPLAY_NAME NOT LIKE '%@%'"
        /**
         * Sorts contacts by display name, ignoring case.
         */
        private const val ORDER =
                "$DISPLAY_NAME COLLATE NOCASE"
    }
}
