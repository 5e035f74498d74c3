/*
 * Supplies the app's version code from Firebase Remote Config under the key given at construction.
 * The constructor sets a 60-second minimum fetch interval and starts a fetch, requestUpdate
 * repeats that fetch, and getVersionCode reads whatever value is active when it is called.
 */
package velbeno.words.appcommon.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Получение информации об обновлении версии через FirebaseRemoteConfig
 */
class AppVersionCheckerImpl(
        private val fbRemoteConfig: FirebaseRemoteConfig,
        private val fbConfigKey: String
) : AppVersionChecker {

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build()

        fbRemoteConfig.setConfigSettingsAsync(configSettings)
        requestUpdate()
    }

    override fun requestUpdate() {
        // fetchAndActivate runs asynchronously and its Task is ignored, so a read made right after
        // this call may still return the earlier active value.
        fbRemoteConfig.fetchAndActivate()
    }

    override fun getVersionCode(): Int {
        return fbRemoteConfig.getLong(fbConfigKey).toInt()
    }
}
