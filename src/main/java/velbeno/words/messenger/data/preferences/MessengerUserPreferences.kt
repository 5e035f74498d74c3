package velbeno.words.messenger.data.preferences

/** What the messenger reads of the signed-in user from the app around it. */
interface MessengerUserPreferences {
    fun isTeacher(): Boolean
}
