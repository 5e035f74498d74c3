package com.velbeno.vimbox_hw.data.preferences

import android.content.Context
import javax.inject.Inject
import velbeno.words.core.data.model.VimboxPlatform

/** Keeps the platform in the engine's shared preferences; until it is known, it is the adults' one. */
class VimboxPreferencesImpl @Inject constructor(context: Context) : VimboxPreferences {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override var platform: VimboxPlatform
        get() = preferences.getString(KEY_PLATFORM, null)
            ?.let { name -> VimboxPlatform.values().firstOrNull { it.name == name } }
            ?: VimboxPlatform.ADULTS
        set(value) = preferences.edit().putString(KEY_PLATFORM, value.name).apply()

    private companion object {
        const val PREFS_NAME = "vimbox_hw_preferences"
        const val KEY_PLATFORM = "platform"
    }
}
