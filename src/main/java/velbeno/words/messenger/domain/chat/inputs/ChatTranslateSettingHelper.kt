package velbeno.words.messenger.domain.chat.inputs

import android.content.Context
import javax.inject.Inject

/**
 * Whether the chat offers to translate the user's messages before sending (the "auto-translate"
 * setting); until the user or the after-login sync sets it, it has no value and is off.
 */
class ChatTranslateSettingHelper @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val hasValue: Boolean get() = preferences.contains(KEY_NEED_HELP)

    var needHelpWithTranslate: Boolean
        get() = preferences.getBoolean(KEY_NEED_HELP, false)
        set(value) = preferences.edit().putBoolean(KEY_NEED_HELP, value).apply()

    private companion object {
        const val PREFS_NAME = "chat_translate_settings"
        const val KEY_NEED_HELP = "need_help_with_translate"
    }
}
