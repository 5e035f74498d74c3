package velbeno.words.homework.util

/**
 * A delegate returning false leaves the redirect to be handled elsewhere.
 */
interface RedirectHandler {

    /**
     * @return true if redirect url was handled by this delegate
     */
    fun handleRedirectUrl(url: String): Boolean
}
