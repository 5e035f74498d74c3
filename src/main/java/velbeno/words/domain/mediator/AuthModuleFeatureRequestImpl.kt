/*
 * Answers the auth module's questions about this app. These cover resource ids for login texts,
 * first-launch and anonymous state, content language, the A/B test UUID, and navigation to the
 * terms or lead-generation screen. The same object serves as the auth feature control, where lead
 * generation is always enabled. The lead-generation and auth APIs are injected as Providers and
 * are fetched only when leadgenScreen or logoutAccount runs. @Reusable lets Dagger share an
 * instance without binding it to a scope.
 */
package velbeno.words.domain.mediator

import com.github.terrakok.cicerone.androidx.AppScreen
import dagger.Reusable
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.R
import velbeno.words.appcommon.ui.localbrowser.LocalBrowserScreen
import velbeno.words.auth.AuthFeatureApi
import velbeno.words.auth.AuthFeatureControl
import velbeno.words.auth.AuthModuleFeatureRequest
import velbeno.words.core.data.uuid.UuidHolder
import velbeno.words.core.domain.ContentLanguageManager
import velbeno.words.core.domain.account.Language
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.ui.UserSocialController
import velbeno.words.data.preferences.UserPreferences
import velbeno.words.leadgeneration.LeadGenerationFeatureApi
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase
import velbeno.words.profilestudent.data.preferences.ProfilePreferences

@Reusable
class AuthModuleFeatureRequestImpl @Inject constructor(
    private val router: MvpRouter,
    private val userPreferences: UserPreferences,
    private val profilePreferences: ProfilePreferences,
    private val userSocialController: UserSocialController,
    private val contentLanguageManager: ContentLanguageManager,
    private val uuidHolder: UuidHolder,
    private val checkAnonymousUseCase: VelbenoCheckAnonymousUseCase,
    private val leadGenerationFeatureApi: Provider<LeadGenerationFeatureApi>,
    private val settingsFeatureApi: Provider<AuthFeatureApi>

) : AuthModuleFeatureRequest, AuthFeatureControl {
    override val enableLeadgen: Boolean
        get() = true

    override fun authTitle(): Int = R.string.screen__auth_login__title

    override fun enterPasswordText(): Int = R.string.screen__auth_login__button__text

    override fun passwordBottomText(): Int? = R.string.screen__auth_password__bottom_text

    override fun provideKidLoginInParentAppError(): Int? = null

    override fun getFirstLaunch(): Boolean {
        return userPreferences.isFirstLaunch
    }

    override fun clearPreference() {
        // Clears only the profile preferences; UserPreferences is left as it is.
        profilePreferences.clear()
    }

    override fun getContentLanguage(): Language {
        return contentLanguageManager.contentLanguage
    }

    override fun isAnonymous(): Boolean {
        return checkAnonymousUseCase()
    }

    override fun getABtestUUID(): String {
        return uuidHolder.getUUID()
    }

    override fun sendFeedback(email: String) {
        userSocialController.sendFeedbackRestorePassword(email)
    }

    /**
     * The terms page opens in the in-app local browser screen through the router, not in an
     * external app.
     */
    override fun openTerms(linkTerms: String) {
        router.navigateTo(LocalBrowserScreen(linkTerms))
    }

    /**
     * The API is fetched from its Provider at call time. The returned Completable is not
     * subscribed here, so running it is up to the caller.
     */
    override fun logoutAccount(): Completable {
        return settingsFeatureApi.get().logout()
    }

    override fun leadgenScreen(): AppScreen {
        return leadGenerationFeatureApi.get().leadGenerationScreen
    }
}
