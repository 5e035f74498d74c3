/* Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig.kt). */
package com.google.firebase.remoteconfig

/**
 * Unlike the real builder, setMinimumFetchIntervalInSeconds accepts a negative interval instead of
 * throwing.
 */
class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        private var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { minimumFetchIntervalInSeconds = seconds }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
