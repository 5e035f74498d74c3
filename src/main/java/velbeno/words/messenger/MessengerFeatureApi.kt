package velbeno.words.messenger

import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Observable

/** What the messenger offers the rest of the app. */
interface MessengerFeatureApi {

    /** True while there are chat messages the user hasn't read (the messages tab's badge). */
    val messageBadgePref: Preference<Boolean>

    /** Sends this device's push token to the chat server unless it has been sent already. */
    fun checkPushTokenSended()

    /** Whether the user has a chat with [userId] among the contacts. */
    fun hasChatWithUser(userId: Long): Boolean

    /** Whether the user may edit the chat profile. */
    fun checkIfCanEditProfile(): Observable<Boolean>
}
