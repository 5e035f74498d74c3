package velbeno.words.core.util.logging

/**
 * Tags crash reports with the user and with key-value pairs.
 */
interface CrashlyticsWrapper {
    fun setUserId(userId: String)
    fun clearUserId()
    fun sendKeyValue(key: String, value: String)
}
