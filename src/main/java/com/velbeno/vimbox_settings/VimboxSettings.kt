package com.velbeno.vimbox_settings

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/** The homework engine's settings kept on the device: the size of the homework's text. */
@Singleton
class VimboxSettings @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("vimbox_settings", Context.MODE_PRIVATE)

    var textSizeSet: TextSizeSet
        get() = preferences.getString(KEY_TEXT_SIZE_SET, null)?.let(TextSizeSet::valueOf) ?: TextSizeSet.MEDIUM
        set(value) = preferences.edit().putString(KEY_TEXT_SIZE_SET, value.name).apply()

    enum class TextSizeSet { BIG, MEDIUM, SMALL }

    private companion object {
        const val KEY_TEXT_SIZE_SET = "text_size_set"
    }
}
