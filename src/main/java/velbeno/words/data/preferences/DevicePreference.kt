/*
 * Collects the per-device preferences of several modules into one interface, and adds the
 * lock-screen switch and a close-app flag that is set once.
 */
package velbeno.words.data.preferences

import velbeno.words.auth.data.preferences.AuthDevicePreferences
import velbeno.words.core.data.network.WebClientPreference
import velbeno.words.profilecore.data.preferences.ProfileDevicePreference

/** Preferences of this device that outlive a logout. */
interface DevicePreference : WebClientPreference, AuthDevicePreferences, ProfileDevicePreference {
    var isLockScreenEnabled: Boolean

    fun isCloseAppShown(): Boolean
    fun showCloseApp()
}
