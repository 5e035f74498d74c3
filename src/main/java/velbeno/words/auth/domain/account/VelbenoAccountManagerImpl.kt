/*
 * Holds the signed-in account in UserCredentialsPreferences and tells the rest of the app when it
 * changes. login stores the login, id and token, identifies the user to analytics and crash
 * logging, then notifies the login listeners. logout reads the id, clears storage, passes that id
 * to every logout listener, then drops the crash-log id and the WebView cookies. setupCookie and
 * enableAutoSync both read what login stored, so before login they do nothing.
 */
package velbeno.words.auth.domain.account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import android.webkit.CookieManager

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import velbeno.words.auth.data.preferences.UserCredentialsPreferences
import velbeno.words.auth.util.analytics.AuthAnalytics
import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.data.model.auth.AuthResponse
import velbeno.words.core.domain.LoginListenerService
import velbeno.words.core.domain.LogoutListener
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.util.logging.CrashlyticsWrapper

@Singleton
class VelbenoAccountManagerImpl @Inject constructor(
    private val context: Context,
    private val appMainData: AppMainData,
    private val crashlyticsWrapper: CrashlyticsWrapper,
    private val startAppInteractor: StartAppInteractor,
    private val credentialsPreferences: UserCredentialsPreferences,
    private val logoutListener: Provider<Set<@JvmSuppressWildcards LogoutListener>>,
    private val loginListenerService: LoginListenerService,
    private val authAnalytics: AuthAnalytics,
    private val baseUrlProvider: BaseUrlProvider
) : VelbenoAccountManager {

    /**
     * Only the token decides: a stored login or id without a token counts as no account.
     */
    override fun hasAccount(): Boolean = credentialsPreferences.token != null

    override fun getToken(): String? = credentialsPreferences.token

    /**
     * The raw stored token, with no prefix added here.
     */
    override fun getAuthorization(): String? = credentialsPreferences.token

    /**
     * With nothing stored this reads as "0".
     */
    override fun getUserId(): String = credentialsPreferences.userId.toString()

    override fun getUserIdInt(): Int = credentialsPreferences.userId

    override fun getLogin(): String? = credentialsPreferences.login

    override fun updateToken(token: String) {
        credentialsPreferences.token = token
    }

    override fun login(identity: String, authResponse: AuthResponse) {
        // The identity the caller passes, such as the phone already normalized by
        // LoginWithPasswordOrCodeUseCase.
        credentialsPreferences.login = identity
        credentialsPreferences.userId = authResponse.userId
        credentialsPreferences.token = authResponse.token
        val userId = authResponse.userId.toString()
        authAnalytics.identifyUser(userId)
        crashlyticsWrapper.setUserId(userId)
        // Runs after storage and both ids are set, so listeners already see the new account.
        loginListenerService.onLogin()
    }

    override fun logout() {
        // Read before clear, because clear resets the stored id to 0. Listeners then receive the
        // id of the user who is leaving, while storage is already empty.
        val userIdInt = getUserIdInt()
        credentialsPreferences.clear()
        // The listener set is taken from the Provider at logout time, not at construction.
        logoutListener.get().forEach { it.onLogout(userIdInt) }
        crashlyticsWrapper.clearUserId()
        // A null callback means the cookie removal is not waited on.
        CookieManager.getInstance().removeAllCookies(null)
    }

    override fun setupCookie(): Completable = Completable.fromAction {
        // With no token no cookie is set, and the Completable still completes.
        val token = credentialsPreferences.token ?: return@fromAction
        // Sets a cookie named token for the base URL, e.g. "token=abc", so pages loaded from that
        // host carry the session.
        CookieManager.getInstance().setCookie(baseUrlProvider.getBaseUrl(), "$COOKIE_TOKEN=$token")
    }

    /**
     * Syncs this account's data in the background through the app's sync adapter.
     */
    override fun enableAutoSync() {
        // Without a stored login there is no account name, so nothing is added or synced.
        val login = credentialsPreferences.login ?: return
        // The account type is the app's package name.
        val account = Account(login, context.packageName)
        val accountManager = AccountManager.get(context)
        // Adds the system account only when no equal one (same name and type) exists, so repeated
        // calls don't duplicate it.
        if (accountManager.getAccountsByType(account.type).none { it == account }) {
            accountManager.addAccountExplicitly(account, null, null)
        }
        // 1 marks the account as syncable for that authority; the next line then turns on
        // automatic sync.
        ContentResolver.setIsSyncable(account, SYNC_AUTHORITY, 1)
        ContentResolver.setSyncAutomatically(account, SYNC_AUTHORITY, true)
    }

    companion object {
        /**
         * The name the session token is sent under in the WebView cookie.
         */
        private const val COOKIE_TOKEN = "token"

        /** The app's sync adapter authority (its BuildConfig.ACCOUNT_AUTHORITY). */
        private const val SYNC_AUTHORITY = "velbeno.words"
    }
}
