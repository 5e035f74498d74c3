// Stand-in for Firebase Crashlytics (crash reporting service; it can't run here), plain: it keeps
// the user id, the custom keys, the log lines and the recorded exceptions in memory and sends nothing.
package com.google.firebase.crashlytics

import java.util.Collections

class FirebaseCrashlytics private constructor() {

    @Volatile
    var collectionEnabled = false
        private set

    @Volatile
    var userId: String = ""
        private set

    val customKeys: MutableMap<String, String> = Collections.synchronizedMap(LinkedHashMap())
    val logs: MutableList<String> = Collections.synchronizedList(ArrayList())
    val recordedExceptions: MutableList<Throwable> = Collections.synchronizedList(ArrayList())

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun setUserId(identifier: String) {
        userId = identifier
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun log(message: String) {
        logs.add(message)
    }

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
