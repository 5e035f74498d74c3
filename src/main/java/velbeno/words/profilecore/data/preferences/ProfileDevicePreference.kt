package velbeno.words.profilecore.data.preferences

/**
 * The id of the home-screen widget placed on this device; -1 when there is none.
 */
interface ProfileDevicePreference {
    fun getWidgetId(): Int
    fun setWidgetId(widgetId: Int)
}
