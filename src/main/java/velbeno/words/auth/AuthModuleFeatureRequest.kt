/*
 * Lists the host-side callbacks the auth module relies on: logout, clearing preferences, feedback
 * and terms, text values, account and launch state, and the leadgen screen.
 */
package velbeno.words.auth

import com.github.terrakok.cicerone.androidx.AppScreen

import io.reactivex.Completable

import velbeno.words.core.domain.account.Language

interface AuthModuleFeatureRequest {
    fun logoutAccount(): Completable

    fun clearPreference()

    fun sendFeedback(email: String)

    fun openTerms(linkTerms: String)

    fun authTitle(): Int

    /**
     * Has an empty default body, so implementers may leave it out.
     */
    fun showNextScreenAfterFinishRegByEmail() {}

    fun enterPasswordText(): Int
    fun passwordBottomText(): Int?

    fun isAnonymous(): Boolean

    fun getABtestUUID(): String

    fun getContentLanguage(): Language

    fun getFirstLaunch(): Boolean

    fun provideKidLoginInParentAppError(): Int?

    fun leadgenScreen(): AppScreen
}
