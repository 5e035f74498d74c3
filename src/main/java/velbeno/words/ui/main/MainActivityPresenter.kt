/*
 * Chooses the main activity's starting screen, routes incoming intents and manages two login
 * listeners. On the first view attachment it runs the app-type check and registers a listener that
 * calls setupCookie on the io scheduler on each login. mainLoginListener is registered and removed
 * by the activity's resume and pause calls, and onDestroy removes it again along with the cookie
 * listener. handleDeepLink checks, in order, a missing account, pending impersonation, a
 * process-text request and a bare intent. Otherwise it handles the notification payload and the
 * intent's data URI.
 */
package velbeno.words.ui.main

import android.content.Intent
import android.os.Build
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.appcommon.domain.notification.NotificationPayloadInteractor
import velbeno.words.auth.data.preferences.AuthUserPreferences
import velbeno.words.auth.domain.account.VelbenoAccountManager
import velbeno.words.auth.ui.impersonation.ImpersonationScreen
import velbeno.words.core.domain.LoginListener
import velbeno.words.core.domain.LoginListenerService
import velbeno.words.core.domain.deeplink.DeepLinkProcessor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.util.ext.isLaunchFromHistory
import velbeno.words.domain.deeplink.LoginLinkDecoderUseCase
import velbeno.words.lessonlauncher.domain.usecase.vimboxlesson.LoadLessonInfoUseCase
import velbeno.words.punchsocial.domain.user.GetAppTypeUseCase
import velbeno.words.ui.main.flow.VelbenoMainFlowScreen
import velbeno.words.ui.onboardingmain.OnboardingMainScreen
import velbeno.words.utils.analytics.WordsAnalyticsTracker

@InjectViewState
class MainActivityPresenter @Inject constructor(
    private val router: MvpRouter,
    private val deepLinkListener: DeepLinkProcessor,
    private val accountManager: VelbenoAccountManager,
    private val authPreferences: AuthUserPreferences,
    private val loginLinkDecoderUseCase: LoginLinkDecoderUseCase,
    private val payloadInteractor: NotificationPayloadInteractor,
    private val checkJoinedUserUseCase: GetAppTypeUseCase,
    private val loadLessonInfoUseCase: LoadLessonInfoUseCase,
    private val mainLoginListener: MainLoginListener,
    private val loginListenerService: LoginListenerService,
    private val wordsAnalyticsTracker: WordsAnalyticsTracker
) : MvpBasePresenter<AppActivityView>() {

    /**
     * Kept so onDestroy can unregister the exact anonymous listener registered in
     * onFirstViewAttach.
     */
    private var cookieLoginListener: LoginListener? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        subscribeUI(checkJoinedUserUseCase(), SilenceSubscriber())

        loginListenerService.registerListener(object : LoginListener {
            override fun onLogin() {
                subscribeUI(
                    accountManager.setupCookie().subscribeOn(Schedulers.io()),
                    SilenceSubscriber()
                )
            }

            override fun dispose() {
                // do nothing
            }
        }.also { cookieLoginListener = it })
    }

    fun startListenForFullscreenBanner() {
        // The same instance is passed to unregisterListener below, so the pair matches.
        loginListenerService.registerListener(mainLoginListener)
    }

    fun stopListenForFullscreenBanner() {
        loginListenerService.unregisterListener(mainLoginListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers a destroy that comes with no preceding stop call from the activity.
        stopListenForFullscreenBanner()
        cookieLoginListener?.let { loginListenerService.unregisterListener(it) }
        cookieLoginListener = null
    }

    fun handleDeepLink(intent: Intent?, isFirstLaunch: Boolean, isNewIntent: Boolean) {
        // Shortcut tracking runs for every intent whose MIME type contains "shortcut", before the
        // launch check below. A null intent or type skips it.
        intent?.type?.let {
            val isShortcut = it.contains("shortcut")
            if (isShortcut) {
                wordsAnalyticsTracker.usingShortcut(it)
            }
        }

        // Routing runs only on a fresh start or a new intent, so a recreated activity with saved
        // state keeps its current screens.
        if (isFirstLaunch || isNewIntent) {
            // Branch order matters: without an account only onboarding and no-auth links are
            // reachable, and impersonation overrides any link.
            if (!accountManager.hasAccount()) {
                router.newRootScreen(OnboardingMainScreen)
                // Links that need no account (landing, lead generation) open over the first-run screen.
                intent?.data?.toString()?.takeIf { DeepLinkProcessor.deepLinkWithoutAuth(it) }?.let { deepLinkListener.handleLink(it) }
            } else if (authPreferences.needToImpersonate) {
                router.newRootScreen(ImpersonationScreen())
            } else if (intent?.action == Intent.ACTION_PROCESS_TEXT &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ) {
                // Text selected in another app arrives as EXTRA_PROCESS_TEXT (API 23+) and is
                // wrapped in an open_word_search deep link; a missing extra gives a null query.
                val query = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)?.toString()
                deepLinkListener.handleLink(
                    DeepLinkProcessor.generateDeepLink(
                        "open_word_search",
                        query
                    )
                )
            } else if (intent == null || isNewIntent && intent.action == null) {
                // Because && binds before ||, this branch means a null intent, or a new intent
                // with no action; both just reset to the main flow.
                router.newRootScreen(VelbenoMainFlowScreen())
            } else {
                payloadInteractor.handleByHand(intent)

                // A new intent keeps the existing back stack; only a first launch replaces the
                // root, and the links below open on top of it.
                if (!isNewIntent) {
                    router.newRootScreen(VelbenoMainFlowScreen())
                }

                // Skipped so that an intent restored from the recents list does not replay its
                // link.
                if (intent.isLaunchFromHistory()) return // user open application from Android switcher

                val link: String = intent.data?.toString() ?: return

                // Login links are checked before lesson links, and a link that neither use case
                // claims goes to the generic processor.
                if (loginLinkDecoderUseCase.canHandleLink(link)) {
                    subscribeUI(
                        loginLinkDecoderUseCase.decodeLink(link),
                        LoginLinkParserSubscriber(router, deepLinkListener)
                    )
                } else if (loadLessonInfoUseCase.canHandleLink(link)) {
                    subscribeUI(
                        loadLessonInfoUseCase(link),
                        loadLessonInfoUseCase.createSubscriber()
                    )
                } else {
                    deepLinkListener.handleLink(link)
                }
            }
        }
    }
}
