package velbeno.words.data.preferences

import velbeno.words.auth.data.preferences.AuthDevicePreferences
import velbeno.words.core.data.network.WebClientPreference

/** Preferences of this device that outlive a logout. */
interface DevicePreference : WebClientPreference, AuthDevicePreferences {
    var isLockScreenEnabled: Boolean

    fun isCloseAppShown(): Boolean
    fun showCloseApp()
}
