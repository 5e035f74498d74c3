/*
 * Drives the code screen. On first attach it shows where the code went and either starts the
 * 60-second retry countdown or requests a code. Codes found in SMS are typed in, and four typed
 * characters start a login attempt. Results leave as out commands. The countdown is one
 * disposable, replaced on each restart and disposed with the presenter.
 */
package velbeno.words.auth.ui.auth.code

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.auth.data.model.CheckAccountResult
import velbeno.words.auth.data.network.AuthApi
import velbeno.words.auth.di.annotations.NewSmsEvent
import velbeno.words.auth.domain.auth.LoginWithPasswordOrCodeUseCase
import velbeno.words.auth.util.analytics.AuthAnalytics
import velbeno.words.auth.util.ext.toCheckAccountResult
import velbeno.words.auth.data.model.network.CodeRequest
import velbeno.words.core.data.network.exceptions.BadRequestException
import velbeno.words.core.data.network.exceptions.ForbiddenException
import velbeno.words.core.data.network.exceptions.NeedImpersonationError
import velbeno.words.core.data.network.exceptions.UnauthorizedException
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber

@InjectViewState
class AuthCodePresenter @Inject constructor(
    private val wordsApi: AuthApi,
    @NewSmsEvent private val smsSubject: BehaviorSubject<String>,
    private val loginUseCase: LoginWithPasswordOrCodeUseCase,
    private val authAnalytics: AuthAnalytics
) : OutMvpBasePresenter<AuthCodeView, AuthCodeOutCmd>(), NestedNavigation {

    /**
     * Set by the fragment before the first attach; requestCode replaces it with the server's
     * answer.
     */
    lateinit var login: CheckAccountResult

    /** False when the screen has to ask for the first code itself. */
    var codeSent: Boolean = true

    private var timerDisposable: Disposable = Disposables.empty()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.updateSubtitle(login.source, login.address.orEmpty())
        // When codeSent is false no code exists yet, so one is requested and the countdown starts
        // only after that request succeeds.
        if (codeSent) startRetryTimer() else requestCode()
        // A code read from an SMS is typed in for the user.
        subscribeUI(smsSubject.map { sms -> CODE_REGEX.find(sms)?.value.orEmpty() }.filter { it.isNotEmpty() },
            object : SilenceSubscriber<AuthCodeView, String>() {
                // The first four digits in a row are used, e.g. "code 1234, id 98765" gives 1234,
                // and texts without them are filtered out. Because the subject is a
                // BehaviorSubject, an SMS received before this screen opened is also filled in.
                override fun onValue(view: AuthCodeView, value: String) {
                    view.insertCode(value)
                }
            })
    }

    fun onCodeChanged(code: String) {
        viewState.hideIncorrectCode()
        // Only exactly CODE_LENGTH characters start a check; 3 or 5 characters send nothing.
        if (code.length == CODE_LENGTH) checkCode(code)
    }

    fun onRetryCodeClicked() {
        authAnalytics.onResendCodeClick()
        requestCode()
    }

    fun onLoginWithPasswordClicked() {
        authAnalytics.onLoginWithPasPasClick()
        out(LoginWithPasswordOutCmd(login))
    }

    override fun onBackPressed(): Boolean {
        out(BackPressedOutCmd)
        return true
    }

    private fun checkCode(code: String) {
        // Sends the identity from the current CheckAccountResult together with the typed code.
        subscribeUI(loginUseCase.login(login.login, code), object : LoadSubscriber<AuthCodeView, Unit>() {
            override fun onComplete(view: AuthCodeView) {
                authAnalytics.onCorrectCodeEntered()
                out(FinishOutCmd)
            }

            override fun onError(view: AuthCodeView, throwable: Throwable) {
                when (throwable) {
                    is UnauthorizedException, is BadRequestException -> {
                        // Both exceptions count as a wrong code, which stays shown until the next
                        // edit clears it.
                        view.showIncorrectCode()
                    }
                    is ForbiddenException -> {
                        out(RestrictedDialogCmd)
                    }
                    is NeedImpersonationError -> {
                        out(NeedImpersonationOutCmd(throwable.data))
                    }
                    else -> super.onError(view, throwable)
                }
            }
        })
    }

    private fun requestCode() {
        subscribeUI(wordsApi.requestCode(CodeRequest(login.login)).toCheckAccountResult(login.login, login.loginType),
            object : LoadSubscriber<AuthCodeView, CheckAccountResult>() {
                override fun onValue(view: AuthCodeView, value: CheckAccountResult) {
                    // A new answer may name a different source or address, so the subtitle follows
                    // it.
                    login = value
                    view.updateSubtitle(value.source, value.address.orEmpty())
                    startRetryTimer()
                }
            })
    }

    /** Counts down to the moment a new code may be asked for. */
    private fun startRetryTimer() {
        // Disposing first stops two countdowns from updating the button at once.
        timerDisposable.dispose()
        viewState.showRetryCodeTime(RETRY_SECONDS)
        // Emits 1 to 60, one a second after a one-second delay: left goes 59, 58 … 1, and on the
        // sixtieth tick it is 0 and the button is enabled.
        timerDisposable = Observable.intervalRange(1, RETRY_SECONDS.toLong(), 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { passed ->
                val left = RETRY_SECONDS - passed.toInt()
                if (left > 0) viewState.showRetryCodeTime(left) else viewState.enableRetryCode()
            }
    }

    override fun onDestroy() {
        // Stops the countdown so it stops posting to the view state once the presenter is gone.
        timerDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        const val CODE_LENGTH = 4
        const val RETRY_SECONDS = 60
        /**
         * Built from CODE_LENGTH, so changing the length changes both the SMS pattern and the
         * check trigger.
         */
        private val CODE_REGEX = Regex("\\d{$CODE_LENGTH}")
    }
}
