package velbeno.words.settings.data.preferences

import com.f2prateek.rx.preferences2.Preference

import velbeno.words.settings.data.model.UserUIThemeSetting

/** The theme a user has before choosing one. */
val defaultUserUIThemeSetting: UserUIThemeSetting = UserUIThemeSetting.FollowSystem

/**
 * Stores the theme by its name; an unknown stored name reads as the default.
 */
object UserUIThemeSettingConverter : Preference.Converter<UserUIThemeSetting> {

    override fun deserialize(serialized: String): UserUIThemeSetting =
        UserUIThemeSetting.values().firstOrNull { it.name == serialized } ?: defaultUserUIThemeSetting

    override fun serialize(value: UserUIThemeSetting): String = value.name
}
