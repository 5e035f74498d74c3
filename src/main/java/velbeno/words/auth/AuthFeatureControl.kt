package velbeno.words.auth

/**
 * Switches of the auth screens that the host app decides.
 */
interface AuthFeatureControl {
    val enableLeadgen: Boolean
}
