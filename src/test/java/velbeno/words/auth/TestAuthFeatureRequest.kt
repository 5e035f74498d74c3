/*
 * Answers the auth part's host callbacks with fixed values. The constructor's install id is
 * returned as the A/B test id. Text resources are 0 or null, and the content language is English.
 * clearPreference only raises preferencesCleared for tests to check, and leadgenScreen throws.
 */
package velbeno.words.auth

import com.github.terrakok.cicerone.androidx.AppScreen

import io.reactivex.Completable

import velbeno.words.core.domain.account.Language

/** The host side the auth part calls back into, as far as the tests need it. */
class TestAuthFeatureRequest(private val installId: String) : AuthModuleFeatureRequest {
    /**
     * Set by clearPreference and never reset, so a test sees whether logout cleared the
     * preferences at least once.
     */
    var preferencesCleared = false

    override fun logoutAccount(): Completable = Completable.complete()
    override fun clearPreference() {
        preferencesCleared = true
    }
    override fun sendFeedback(email: String) = Unit
    override fun openTerms(linkTerms: String) = Unit
    override fun authTitle(): Int = 0
    override fun enterPasswordText(): Int = 0
    override fun passwordBottomText(): Int? = null
    override fun isAnonymous(): Boolean = false
    /**
     * SignInTest reads this value back as the anonymous account's login.
     */
    override fun getABtestUUID(): String = installId
    override fun getContentLanguage(): Language = Language("en", "en", "English", "English")
    override fun getFirstLaunch(): Boolean = false
    override fun provideKidLoginInParentAppError(): Int? = null
    /**
     * Throws so that any path reaching lead generation fails the test outright.
     */
    override fun leadgenScreen(): AppScreen = throw UnsupportedOperationException("no lead generation in these tests")
}
