/*
 * Stand-in for Firebase Remote Config (a Google service that can't be reached here): the called
 * members only. The project's console is [FirebaseRemoteConfig.published], in memory (empty until
 * someone publishes a value); fetchAndActivate takes what is published, and a key never published
 * reads as the default.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig private constructor() {

    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
    private val active = HashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Fetches the published values and activates them; true when that changed the active ones. */
    @Synchronized
    fun fetchAndActivate(): Task<Boolean> {
        val changed = active != published
        active.clear()
        active.putAll(published)
        return Tasks.forResult(changed)
    }

    @Synchronized
    fun getLong(key: String): Long = active[key]?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    companion object {
        const val DEFAULT_VALUE_FOR_LONG = 0L

        /** The values the project publishes on its console, by key. */
        @JvmStatic
        val published = ConcurrentHashMap<String, String>()

        private val instances = java.util.IdentityHashMap<FirebaseApp, FirebaseRemoteConfig>() // one per app instance, as each start makes a new one

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig = instances.getOrPut(FirebaseApp.getInstance()) { FirebaseRemoteConfig() }
    }
}
