/*
 * Names the preferences file and keys for self-study settings, and declares two observable
 * preferences: the last LastInput value and whether to show the input dialog.
 */
package velbeno.words.selfstudy_practice.data.preferences

import com.f2prateek.rx.preferences2.Preference
import velbeno.words.selfstudy_practice.ui.render.tags.bottom_input.LastInput

internal const val PREFS_NAME = "self study prefs"

internal const val KEY_LAST_INPUT = "last input"

internal const val KEY_NEED_SHOW_DIALOG = "is need to show dialog"

interface SelfStudyPreference {

    val lastInput: Preference<LastInput>

    val isNeedToShowInputDialog: Preference<Boolean>

}
