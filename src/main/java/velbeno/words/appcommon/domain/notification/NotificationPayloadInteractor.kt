package velbeno.words.appcommon.domain.notification

import android.content.Intent

interface NotificationPayloadInteractor {
    /** Handles an intent that a tap on one of the app's notifications opened (its "by_hand" extra is set). */
    fun handleByHand(intent: Intent)
}
