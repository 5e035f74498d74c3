package velbeno.words.profilecore.domain.launcher

/** Redraws the app's home-screen widget. */
interface VelbenoWidgetUpdateProvider {
    fun updateWidget()
}
