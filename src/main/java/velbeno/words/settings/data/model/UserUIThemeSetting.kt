package velbeno.words.settings.data.model

/**
 * The theme the user chose: always day, always night, or as the system says.
 */
enum class UserUIThemeSetting {
    Day,
    Night,
    FollowSystem
}
