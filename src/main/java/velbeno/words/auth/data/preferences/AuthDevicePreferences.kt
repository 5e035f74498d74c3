package velbeno.words.auth.data.preferences

/**
 * Per-device auth state the host app keeps.
 */
interface AuthDevicePreferences {
    /** The push register id of this device, sent to the server and dropped on logout. */
    var notificationsRegisterId: String
}
