package velbeno.words.core.ui.statusbar

sealed class StatusBarColor {
    object Themed: StatusBarColor()
    object Skip: StatusBarColor()
    data class ColoredRes(val color: Int): StatusBarColor()
    data class ColoredInt(val color: Int): StatusBarColor()

    /**
     * Themed and Skip are singletons, so this setting is shared by every user of them; it is also
     * outside data-class equals.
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
