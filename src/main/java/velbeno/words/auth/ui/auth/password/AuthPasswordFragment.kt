/*
 * Runs the password step of sign-in. It reads the account check result and an AuthMode from the
 * arguments, picks the matching exit holder for the presenter, and passes typing, button taps and
 * the keyboard Done action on to the presenter. The presenter answers through the view methods to
 * show or clear errors, switch the login button, raise the keyboard or offer a support bottom
 * sheet. When the account data carries a prefilled password, the field is filled and login starts
 * as soon as the view is set up.
 */
package velbeno.words.auth.ui.auth.password

import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo

import androidx.core.content.res.ResourcesCompat

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_screen_auth_password.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.getColorByAttr
import velbeno.uikit.widget.bottomsheet.showBottomSheet
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.auth.R
import velbeno.words.auth.AuthModuleFeatureRequest
import velbeno.words.auth.data.DebugUserProvider
import velbeno.words.auth.data.model.CheckAccountResult
import velbeno.words.auth.ui.auth.AuthMode
import velbeno.words.auth.ui.auth.code.AuthOutHolder
import velbeno.words.auth.ui.auth.code.DeanonOutHolder
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.statusbar.StatusBarColor
import velbeno.words.core.util.ext.hideKeyboard
import velbeno.words.core.util.ext.showKeyboard
import velbeno.words.core.util.ext.smartBottomInsetsForView
import velbeno.words.core.util.ui.viewShow
import velbeno.words.core.util.ui.textwatchers.AfterTextChangedWatcher

class AuthPasswordFragment : MoxyBaseFragment<AuthPasswordPresenter>(), AuthPasswordView {

    @InjectPresenter
    override lateinit var presenter: AuthPasswordPresenter

    @Inject
    lateinit var router: MvpRouter

    @Inject
    lateinit var startAppInteractor: StartAppInteractor

    @Inject
    lateinit var featureRequest: AuthModuleFeatureRequest

    @Inject
    lateinit var debugPanelSettings: DebugUserProvider

    override var statusBarColor: StatusBarColor = StatusBarColor.Themed()

    override fun getLayoutId(): Int {
        return R.layout.fragment_screen_auth_password
    }

    @ProvidePresenter
    override fun providePresenter(): AuthPasswordPresenter {
        val presenter = super.providePresenter()

        val args = requireArguments()
        // The parcelable under ARG_ACCOUNT_DATA is the same one updateCodeButton reads as
        // CheckAccountResult. The non-null assertion throws while the presenter is being created
        // if the argument is missing.
        presenter.login = args.getParcelable(ARG_ACCOUNT_DATA)!!

        // A missing or mistyped mode entry makes this cast throw. LOGIN and DEANON differ only in
        // which holder supplies the out handed to the presenter.
        val mode = args.getSerializable(ARG_MODE) as AuthMode
        val out = when (mode) {
            AuthMode.LOGIN -> AuthOutHolder(router, startAppInteractor).out
            AuthMode.DEANON -> DeanonOutHolder(router, startAppInteractor).out
        }
        presenter.setOut(out)

        return presenter
    }

    companion object {
        const val ARG_ACCOUNT_DATA = "login"
        const val ARG_MODE = "mode"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The views are configured before any listener is attached, so these initial updates do
        // not reach the presenter.
        updateBottomText()
        updateButton()
        updateCodeButton()
        setupDoneButton()

        ToolbarHolder.FragmentHolder(this)
            .let { ToolbarConfig(it) }
            .let { VelbeNoToolbar(it) }
            .apply()

        // Every edit re-checks whether the login button may be enabled and pushes the new text to
        // the presenter.
        edit_text.editText.addTextChangedListener(AfterTextChangedWatcher { text ->
            updateButton()
            presenter.onPasswordUpdated(text)
        })
        // The password variation masks the typed characters; it must be combined with
        // TYPE_CLASS_TEXT to take effect.
        edit_text.editText.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_PASSWORD
        button_login.setOnClickListener {
            onLoginClicked()
        }
        button_forgot_password.setOnClickListener {
            hideKeyboard()
            presenter.onForgotPasswordClicked()
        }
        button_login_without_password.setOnClickListener {
            presenter.onLoginWithoutPasswordClicked()
        }

        // Adjusts the bottom insets once, after the first layout pass
        val bottomText = bottom_text
        // The listener removes itself on the first callback, so the inset adjustment runs only
        // once.
        bottomText.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    bottomText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The synthetic views are checked for null because the view may already be
                    // destroyed by the time the layout pass fires.
                    if (button_forgot_password != null && bottom_text != null) {
                        v_root.smartBottomInsetsForView(button_forgot_password, bottom_text)
                    }
                }
            })

        // This runs after the text watcher is attached, so setText triggers updateButton and
        // onPasswordUpdated before the automatic login click.
        presenter.login.prePass?.let {
            edit_text.editText.setText(it)
            onLoginClicked()
        }
    }

    private fun setupDoneButton() {
        edit_text.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        edit_text.editText.setSingleLine(true)
        // Returning true consumes the Done action only when the presenter allows login. Any other
        // action, or Done while login is not allowed, returns false and leaves the default
        // keyboard behaviour in place.
        edit_text.editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    return@setOnEditorActionListener when {
                        presenter.canDoLogin() -> {
                            onLoginClicked()
                            true
                        }
                        else -> false
                    }
                }
            }
            false
        }
    }

    private fun onLoginClicked() {
        hideKeyboard()
        presenter.onLoginClicked()
    }

    private fun updateCodeButton() {
        // The "login without password" button is hidden for password-only accounts and shown for
        // all others.
        val isVisible = !requireArguments().getParcelable<CheckAccountResult>(ARG_ACCOUNT_DATA)!!
            .isPasswordOnly()

        if (isVisible) {
            button_login_without_password.visibility = View.VISIBLE
        } else {
            button_login_without_password.visibility = View.GONE
        }
    }

    private fun updateButton() {
        button_login.setText(featureRequest.enterPasswordText())

        // A null or empty text counts as length 0 and disables the button; a single character
        // enables it.
        val isEnable = (edit_text.editText.text?.length ?: 0) > 0
        toggleLoginButton(isEnable)
    }

    private fun updateBottomText() {
        val bottomTextId = featureRequest.passwordBottomText()

        // A null resource id from the feature request means there is no bottom text, so the view
        // is hidden and no spans are built.
        if (bottomTextId == null) {
            bottom_text.viewShow(false)
            return
        }

        val text = resources.getString(bottomTextId)
        val spanned = Html.fromHtml(text)

        val sb = SpannableStringBuilder(spanned)
        // The HTML string must contain at least one link, or this index throws. Only the first
        // link is rewired.
        val span = sb.getSpans(0, spanned.length, URLSpan::class.java)[0]
        val spanStart = sb.getSpanStart(span)
        val spanEnd = sb.getSpanEnd(span)
        val spanFlags = sb.getSpanFlags(span)
        // The new span covers the same range with the same flags as the URL span, but a tap
        // reports feedback to the presenter instead of opening the URL. Its underline is turned
        // off.
        sb.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) = presenter.onSendFeedbackClicked()
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, spanStart, spanEnd, spanFlags)

        // The URL span is removed so that a tap does not also try to open the link's address.
        sb.removeSpan(span)

        bottom_text.text = sb
        // LinkMovementMethod is what makes the ClickableSpan respond to taps inside the TextView.
        bottom_text.movementMethod = LinkMovementMethod.getInstance()
        bottom_text.setLinksClickable(true)
        bottom_text.setLinkTextColor(requireContext().getColorByAttr(R.attr.uikitTextBrand))
        // A transparent highlight keeps the tapped link from being tinted while it is pressed.
        bottom_text.highlightColor = ResourcesCompat.getColor(resources, android.R.color.transparent, null)
    }

    override fun onStart() {
        super.onStart()
        // The keyboard is raised each time the fragment starts, including when it returns from the
        // background.
        showKeyboard()
    }

    override fun showKeyboard() {
        showKeyboard(edit_text.editText)
    }

    /**
     * This is called from updateButton on every edit and can also be called by the presenter, so
     * the button reflects whichever call came last.
     */
    override fun toggleLoginButton(isEnabled: Boolean) {
        when {
            isEnabled -> button_login.stateActive()
            else -> button_login.stateInactive()
        }
    }

    override fun showErrorInvalidPassword() {
        edit_text.setError(R.string.screen__auth_login__error__invalid_password)
    }

    override fun hideError() {
        edit_text.clearError()
    }

    override fun showResetPasswordUnavailable() {
        // The sheet's button leads to the same feedback handler as the link in the bottom text.
        childFragmentManager.showBottomSheet {
            imageInt = R.drawable.ic_svg_mail_static
            dialogTitleId = R.string.view__auth_reset_password_connect_support__title
            dialogSubtitleId = R.string.view__auth_reset_password_connect_support__subtitle
            buttonTitleId = R.string.view__auth_reset_password_connect_support__button
            actionListener = presenter::onSendFeedbackClicked
        }
    }
}
