package velbeno.words.messenger.domain.firebase

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject
import timber.log.Timber
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.messenger.data.preferences.DevicePreferenceM

/**
 * Hands this device's push token to the chat server, so that chat messages come as pushes: the
 * token is written under the signed-in user in the chat database (users/<id>/push_tokens/<token>,
 * with the app it belongs to), and kept as sent. Without an account there is no one to write it for.
 */
class FcmTokenUpdateUseCase @Inject constructor(
    private val devicePreference: DevicePreferenceM,
    private val instanceId: FirebaseInstanceId,
    private val accountManager: UserAccountManager,
    private val database: FirebaseDatabase,
    private val appInfo: AppMainData
) {

    /** Sends the token unless this very token has been sent already. */
    fun sendIfNotSent() {
        val token = instanceId.token ?: return
        if (token != devicePreference.sentPushToken.get()) send(token)
    }

    /** The push service has a new token: it replaces the one sent before. */
    fun onNewToken() {
        instanceId.token?.let(::send)
    }

    private fun send(token: String) {
        if (!accountManager.hasAccount()) return
        database.getReference("users/${accountManager.getUserIdInt()}/push_tokens/$token")
            .setValue(appInfo.appId)
            .addOnSuccessListener { devicePreference.sentPushToken.set(token) }
            .addOnFailureListener { Timber.w(it, "push token not sent") }
    }
}
