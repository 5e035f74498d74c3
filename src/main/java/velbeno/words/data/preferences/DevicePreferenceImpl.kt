/*
 * Keeps device-level settings in the private "device_prefs" file. Every property reads and writes
 * its own key directly, with no caching. Writes use apply(), so they are visible in memory at once
 * and reach disk in the background. Missing keys fall back to defaults: the device clock, an empty
 * string, false, or -1.
 */
package velbeno.words.data.preferences

import android.content.Context
import java.util.Date
import javax.inject.Inject

class DevicePreferenceImpl @Inject constructor(context: Context) : DevicePreference {

    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The server's time from the last response; the device clock until a response came. */
    override var lastServerTime: Date
        get() = Date(sharedPreferences.getLong(KEY_LAST_SERVER_TIME, System.currentTimeMillis()))
        set(value) = sharedPreferences.edit().putLong(KEY_LAST_SERVER_TIME, value.time).apply()

    override var notificationsRegisterId: String
        get() = sharedPreferences.getString(KEY_NOTIFICATIONS_REGISTER_ID, "") ?: ""
        set(value) = sharedPreferences.edit().putString(KEY_NOTIFICATIONS_REGISTER_ID, value).apply()

    override var isLockScreenEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_LOCK_SCREEN_ENABLED, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_LOCK_SCREEN_ENABLED, value).apply()

    override fun isCloseAppShown(): Boolean = sharedPreferences.getBoolean(KEY_CLOSE_APP_SHOWN, false)

    override fun showCloseApp() {
        // This only ever writes true, and nothing in this class removes the key, so once shown the
        // close-app screen stays shown for good on this device.
        sharedPreferences.edit().putBoolean(KEY_CLOSE_APP_SHOWN, true).apply()
    }

    /**
     * -1 means no widget id has been stored.
     */
    override fun getWidgetId(): Int = sharedPreferences.getInt(KEY_WIDGET_ID, -1)

    override fun setWidgetId(widgetId: Int) = sharedPreferences.edit().putInt(KEY_WIDGET_ID, widgetId).apply()

    companion object {
        // These strings are the names stored in the file, so renaming one makes the value already
        // stored under it unreadable.
        private const val PREFS_NAME = "device_prefs"
        private const val KEY_LAST_SERVER_TIME = "KEY_LAST_SERVER_TIME"
        private const val KEY_NOTIFICATIONS_REGISTER_ID = "KEY_NOTIFICATIONS_REGISTER_ID"
        private const val KEY_LOCK_SCREEN_ENABLED = "KEY_LOCK_SCREEN_ENABLED"
        private const val KEY_CLOSE_APP_SHOWN = "KEY_CLOSE_APP_SHOWN"
        private const val KEY_WIDGET_ID = "KEY_WIDGET_ID"
    }
}
