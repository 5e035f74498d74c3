package velbeno.words.core.ui.statusbar

/**
 * Значение по-умолчанию учитывает только настройку ночного режима.
 * [Auto] - цвет иконок определяется на основании цвета statusBar
 * [LightIcons] - цвет иконок задается true - иконки будут светлыми, false - темными
 *
 */
sealed class StatusBarIconsColor {
    object Themed: StatusBarIconsColor()
    /**
     * Uses the bar color at call time; after changing the color, call again.
     */
    object Auto: StatusBarIconsColor()
    data class LightIcons(val light: Boolean) : StatusBarIconsColor()
}
