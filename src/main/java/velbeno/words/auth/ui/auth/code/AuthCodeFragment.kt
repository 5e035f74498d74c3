/*
 * Screen for typing the one-time code. When Moxy creates the presenter, the fragment hands it the
 * account, the code-sent flag and an out handler chosen by mode. After that it forwards edits and
 * button taps to the presenter and shows what comes back: the retry countdown, a code read from
 * SMS, the error state and a subtitle naming where the code went.
 */
package velbeno.words.auth.ui.auth.code

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_screen_auth_code.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.words.auth.R
import velbeno.words.auth.data.model.CodeSource
import velbeno.words.auth.ui.auth.AuthMode
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.statusbar.StatusBarColor
import velbeno.words.core.util.ext.showKeyboard
import velbeno.words.core.util.ui.textwatchers.AfterTextChangedWatcher

class AuthCodeFragment : MoxyBaseFragment<AuthCodePresenter>(), AuthCodeView {

    @InjectPresenter
    override lateinit var presenter: AuthCodePresenter

    @Inject
    lateinit var router: MvpRouter

    @Inject
    lateinit var startAppInteractor: StartAppInteractor

    override var statusBarColor: StatusBarColor = StatusBarColor.Themed()

    override fun getLayoutId(): Int = R.layout.fragment_screen_auth_code

    @ProvidePresenter
    override fun providePresenter(): AuthCodePresenter {
        val presenter = super.providePresenter()
        val args = requireArguments()
        // A missing account argument throws here; AuthCodeScreen puts all three arguments.
        presenter.login = args.getParcelable(ARG_ACCOUNT_DATA)!!
        // Defaults to true, so without the flag the screen starts the countdown instead of
        // requesting a code.
        presenter.codeSent = args.getBoolean(ARG_CODE_SENT, true)
        // The mode picks the holder that turns out commands into navigation, so router and
        // startAppInteractor must be injected before Moxy calls this; a missing mode fails the
        // cast.
        presenter.setOut(
            when (args.getSerializable(ARG_MODE) as AuthMode) {
                AuthMode.LOGIN -> AuthOutHolder(router, startAppInteractor).out
                AuthMode.DEANON -> DeanonOutHolder(router, startAppInteractor).out
            }
        )
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this))).apply()
        // Every edit reaches the presenter, including text set by insertCode, so a code filled in
        // from SMS is checked as well.
        edit_text.editText.addTextChangedListener(AfterTextChangedWatcher { text ->
            presenter.onCodeChanged(text)
        })
        button_retry_code.setOnClickListener { presenter.onRetryCodeClicked() }
        button_login_with_password.setOnClickListener { presenter.onLoginWithPasswordClicked() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the keyboard comes back after the user returns to the screen.
        showKeyboard(edit_text.editText)
    }

    override fun showRetryCodeTime(secondsTotal: Int) {
        button_retry_code.isEnabled = false
        // For example, 42 shows the retry-in text with 42; the button stays disabled until
        // enableRetryCode.
        button_retry_code.text = getString(R.string.screen__auth_code__retry_in, secondsTotal)
    }

    override fun enableRetryCode() {
        button_retry_code.isEnabled = true
        button_retry_code.setText(R.string.screen__auth_code__retry)
    }

    override fun insertCode(newCode: String) {
        edit_text.editText.setText(newCode)
    }

    override fun showIncorrectCode() {
        edit_text.setError(R.string.screen__auth_code__error__invalid_code)
    }

    override fun hideIncorrectCode() {
        edit_text.clearError()
    }

    override fun updateSubtitle(codeSource: CodeSource, codeAddress: String) {
        subtitle_text.text = when (codeSource) {
            CodeSource.SMS -> getString(R.string.screen__auth_code__subtitle_sms, codeAddress)
            CodeSource.EMAIL -> getString(R.string.screen__auth_code__subtitle_email, codeAddress)
            // DEFAULT ignores codeAddress.
            CodeSource.DEFAULT -> getString(R.string.screen__auth_code__subtitle)
        }
    }

    companion object {
        /**
         * The same keys are used by AuthCodeScreen to write the arguments.
         */
        const val ARG_ACCOUNT_DATA = "login"
        const val ARG_CODE_SENT = "code sent"
        const val ARG_MODE = "mode"
    }
}
