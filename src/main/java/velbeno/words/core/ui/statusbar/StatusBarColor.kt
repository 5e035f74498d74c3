package velbeno.words.core.ui.statusbar

sealed class StatusBarColor {
    class Themed: StatusBarColor()
    class Skip: StatusBarColor()
    data class ColoredRes(val color: Int): StatusBarColor()
    data class ColoredInt(val color: Int): StatusBarColor()

    /**
     * Each screen holds its own instance, so this setting stays with that screen; it is outside
     * data-class equals.
     */
    var statusBarIconsColor: StatusBarIconsColor = StatusBarIconsColor.Themed

    fun autoIconsColor() = apply {
        this.statusBarIconsColor = StatusBarIconsColor.Auto
    }
    fun themedIconsColor() = apply {
        this.statusBarIconsColor = StatusBarIconsColor.Themed
    }

    fun coloredIconsColor(light: Boolean) = apply {
        this.statusBarIconsColor = StatusBarIconsColor.LightIcons(light)
    }
}
