package velbeno.words.auth.data.preferences

/**
 * Per-user auth state the host app keeps.
 */
interface AuthUserPreferences {
    /** Set while a family account still has to choose whom to act as. */
    var needToImpersonate: Boolean
}
