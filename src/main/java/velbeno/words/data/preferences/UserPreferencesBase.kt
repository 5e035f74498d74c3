package velbeno.words.data.preferences

import com.f2prateek.rx.preferences2.Preference

/** The user's own preferences that the app root keeps; they are cleared on logout. */
interface UserPreferencesBase {
    /** True until the first launch has been recorded by reading it. */
    val isFirstLaunch: Boolean

    /** How many times the app asked whether a popup could be shown (BasePopupManager counts launches with it). */
    val popupShownCounter: Preference<Long>

    /** Whether a popup was already shown since the process started. */
    fun isSomePopupShownOnCurrentSession(): Boolean
    fun somePopupShowed()

    fun clearUserPreferences()
}
