/*
 * Singleton CrashlyticsWrapper that forwards user id changes and custom key-value pairs to
 * Crashlytics, logging each call at verbose level through Timber. Collection is enabled when the
 * object is first accessed.
 */
package velbeno.words.core.util.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import velbeno.words.core.util.logging.CrashlyticsWrapper
import timber.log.Timber

object CrashlyticsWrapperImpl : CrashlyticsWrapper {
    private val crashlytics = FirebaseCrashlytics.getInstance()
    init {
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    override fun setUserId(userId: String) {
        Timber.v("setting user id: $userId")
        crashlytics.setUserId(userId)
    }

    override fun clearUserId() {
        Timber.v("clearing user id")
        crashlytics.setUserId("")
    }

    override fun sendKeyValue(key: String, value: String) {
        Timber.v("setting '$key' = '$value'")
        crashlytics.setCustomKey(key, value)
    }
}
