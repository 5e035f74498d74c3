/*
 * Login screen that takes a phone number, email or login and formats phone input while the user
 * types. Each change is passed to AuthLoginPresenter, which reports back through the AuthLoginView
 * callbacks. onViewCreated wires up the screen: licence text with links, a preset value and
 * formatter on the input field, keyboard and IME handlers, the login button and, if debug users
 * exist, a suggestions list. Every login attempt goes through onLoginClicked, which hides the
 * keyboard and then calls presenter.doLogin. The presenter sets the button state and the errors,
 * while onResume syncs the button with the current text.
 */
package velbeno.words.auth.ui.auth.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_screen_auth_login.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.getColorByAttr
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.auth.AuthFeatureControl
import velbeno.words.auth.AuthModuleFeatureRequest
import velbeno.words.auth.R
import velbeno.words.auth.data.DebugUserProvider
import velbeno.words.auth.ui.debugusers.SuggestionsPopup
import velbeno.words.auth.ui.debugusers.showDebugUsers
import velbeno.words.auth.util.ext.startSmsReceiver
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.statusbar.StatusBarColor
import velbeno.words.core.util.ext.URLSpanNoUnderline
import velbeno.words.core.util.ext.attachPhoneFormatter
import velbeno.words.core.util.ext.fitDecor
import velbeno.words.core.util.ext.getLocale
import velbeno.words.core.util.ext.smartBottomInsetsForView
import velbeno.words.core.util.ext.showKeyboard
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.core.util.validation.FirstInputPhoneFormatter

class AuthLoginFragment : MoxyBaseFragment<AuthLoginPresenter>(), AuthLoginView {

    @InjectPresenter
    override lateinit var presenter: AuthLoginPresenter

    @Inject
    lateinit var debugPanelSettings: DebugUserProvider

    @Inject
    lateinit var router: MvpRouter

    @Inject
    lateinit var accountManager: UserAccountManager

    @Inject
    lateinit var featureRequest: AuthModuleFeatureRequest

    @Inject
    lateinit var authFeatureControl: AuthFeatureControl

    override fun getLayoutId() = R.layout.fragment_screen_auth_login

    override var statusBarColor: StatusBarColor = StatusBarColor.Themed()

    private var suggestionsPopup: SuggestionsPopup? = null

    /**
     * Builds the presenter through the base class, then sets its out from a holder made from the
     * injected router, feature request and account manager, so those injections must be done
     * before Moxy asks for the presenter.
     */
    @ProvidePresenter
    override fun providePresenter(): AuthLoginPresenter {
        return super.providePresenter().apply {
            out = AuthLoginHolder(router, featureRequest, accountManager).out
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach, before any view exists, so startSmsReceiver is called on the host
        // activity as soon as the fragment attaches.
        requireActivity().startSmsReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fitDecor(true)
        updatePrivacyText()
        attachPhoneFormatter()
        setupEditTextListeners()
        setupDoneButton()
        button.setOnClickListener { onLoginClicked() }

        licence_text.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so bottom insets are applied once, after the
                // first layout, when button and licence_text have their sizes.
                view.removeOnLayoutChangeListener(this)
                if (licence_text == null && button == null) return
                v_root.smartBottomInsetsForView(button, licence_text)
            }
        })

        VelbeNoToolbar(
            ToolbarConfig(
                ToolbarHolder.FragmentHolder(
                    this@AuthLoginFragment
                )
            )
        ).apply()

        auth_title.setText(featureRequest.authTitle())

        // The suggestions list appears only when debugUsers is not empty. It is posted so it runs
        // after the view is attached. Picking a user logs in with that login directly.
        debugPanelSettings.debugUsers.takeUnless { it.isEmpty() }?.let {
            value ->
            view.post {
                edit_text?.editText?.let {
                    showDebugUsers(it, value) { onLoginClicked(login = it) }
                }
            }
        }
    }

    override fun onDestroyView() {
        // suggestionsPopup is dismissed if set, and the insets listener on v_root is cleared
        // before super tears down the view.
        suggestionsPopup?.dismiss()
        ViewCompat.setOnApplyWindowInsetsListener(v_root, null)
        super.onDestroyView()
    }

    /**
     * Single entry point for login. A null login is passed to doLogin unchanged, and a debug user
     * pick passes its own login.
     */
    private fun onLoginClicked(login: String? = null) {
        KeyboardUtils.hideKeyboard(this)
        presenter.doLogin(login)
    }

    private fun setupDoneButton() {
        edit_text.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        edit_text.editText.isSingleLine = true
        // Only IME_ACTION_DONE while presenter.canDoLogin() is true starts a login and consumes
        // the event. Any other action returns false, so the default handling goes on.
        edit_text.editText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE && presenter.canDoLogin()) {
                onLoginClicked()
                return@OnEditorActionListener true
            }
            false
        })

    }

    /**
     * Active means the field holds any text at all. Empty or null text makes the button inactive.
     */
    private fun updateButtonState() {
        if (edit_text.editText.text?.isNotEmpty() == true) {
            button.stateActive()
        } else {
            button.stateInactive()
        }
    }

    private fun setupEditTextListeners() {
        edit_text.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit hides the error hint shown by showErrorHint, so a stale hint never
                // stays next to changed input.
                error_hint_text.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Only ACTION_DOWN events without Shift are looked at. Digits 0 to 9 and DEL return false,
        // so the field handles them.
        edit_text.editText.setOnKeyListener { _, _, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                // Ввод с зажатым Shift пропускается
                if (event.isShiftPressed) {
                    false
                }
                else {
                    val keyCode = event.keyCode
                    // Перехватываются только Enter и Back, остальные клавиши пропускаются
                    if (keyCode !in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 && keyCode != KeyEvent.KEYCODE_DEL) {
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            // Enter is routed through the editor action handler, so the same
                            // canDoLogin check applies as for the IME Done key.
                            edit_text.editText?.onEditorAction(EditorInfo.IME_ACTION_DONE)
                            true
                        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // Back is consumed here and passed to the activity.
                            activity?.onBackPressed()
                            true
                        } else false
                    }
                    else false
                }
            } else {
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Button state is recomputed from the current text on every resume, since the field may
        // already hold text that was preset or restored.
        updateButtonState()
        KeyboardUtils.showKeyboard(activity, edit_text.editText)

    }

    override fun onStop() {
        // Hides the keyboard before super.onStop while the edit text is still there.
        KeyboardUtils.hideKeyboard(edit_text.editText)
        super.onStop()
    }


    private fun attachPhoneFormatter() {
        // The preset from arguments is applied only when the field is empty, so text already in
        // the field is not overwritten.
        if (edit_text.editText.text.isNullOrEmpty()) {
            arguments?.getString(KEY_PRESET)?.let { edit_text.setText(it) }
        }
        // Without a context no formatter is attached, and presenter.onLoginChanged is then never
        // called from this field.
        getContext()?.let { context ->
            val validator = FirstInputPhoneFormatter(
                PhoneNumberUtil.createInstance(context),
                context.getLocale()
            )

            edit_text.editText.attachPhoneFormatter(validator) { phone ->
                presenter.onLoginChanged(phone)
            }
        }
    }

    private fun updatePrivacyText() {
        val str = resources.getString(R.string.license_text)
        // fromHtml turns the string resource into link spans. LinkMovementMethod makes them
        // clickable, the transparent highlight removes the press tint, and stripUnderlines drops
        // the underlines.
        licence_text.text = Html.fromHtml(str)
        licence_text.movementMethod = LinkMovementMethod.getInstance()
        licence_text.setLinksClickable(true)
        licence_text.setLinkTextColor(requireContext().getColorByAttr(R.attr.uikitTextBrand))
        licence_text.highlightColor = ResourcesCompat.getColor(resources, android.R.color.transparent, null)
        URLSpanNoUnderline.stripUnderlines(licence_text)
    }

    /**
     * Called by the presenter. This sets the button state directly, while updateButtonState only
     * checks for text.
     */
    override fun toggleLoginButton(isEnabled: Boolean) {
        if (isEnabled) {
            button.stateActive()
        } else {
            button.stateInactive()
        }
    }

    override fun errorUserNotFound(loginType: Int) {
        // The clickable hint appears only when enableLeadgen is set. The field error and keyboard
        // are shown in both cases.
        if (authFeatureControl.enableLeadgen) {
            showErrorHint(loginType)
        }
        edit_text.setError(R.string.screen__auth_login__error__user_not_found)
        edit_text.editText.showKeyboard()
    }

    override fun errorUnrecognized() {
        edit_text.editText.showKeyboard()
        edit_text.setError(R.string.error_occured)
    }

    private fun showErrorHint(loginType: Int) {
        val errorMessage = SpannableStringBuilder()

        // loginType 0, 1 and 2 pick the phone, email and login text. Any other value throws
        // IllegalArgumentException, so the presenter must send only these three.
        val start = when (loginType) {
            0 -> resources.getString(R.string.screen__auth_login__error_hint__phone_start)
            1 -> resources.getString(R.string.screen__auth_login__error_hint__email_start)
            2 -> resources.getString(R.string.screen__auth_login__error_hint__login_start)
            else -> throw IllegalArgumentException("we don't have error hint for login type '$loginType'")
        }

        errorMessage.append(start)
        errorMessage.append(" ")
        // The clickable part starts after the prefix and one space. With a 10-character prefix,
        // the span covers from 11 to 11 plus the length of the request text.
        val clickableStart = errorMessage.length
        val clickableText = resources.getString(R.string.screen__auth_login__error_hint__request_lesson)
        errorMessage.append(clickableText)
        val clickableEnd = errorMessage.length

        errorMessage.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Sends the field's text at click time, not at the time of the error, together
                // with the same loginType.
                presenter.onCreateAccountClicked(edit_text.editText.text.toString(), loginType)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour but removes the underline, like the licence links.
                ds.isUnderlineText = false
            }
        }, clickableStart, clickableEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        error_hint_text.text = errorMessage
        error_hint_text.movementMethod = LinkMovementMethod.getInstance()
        error_hint_text.setLinksClickable(true)
        error_hint_text.setLinkTextColor(requireContext().getColorByAttr(R.attr.uikitTextBrand))
        error_hint_text.highlightColor = ResourcesCompat.getColor(resources, android.R.color.transparent, null)
        // Stays visible until the next text change hides it.
        error_hint_text.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Arguments key whose string value is preset into the empty login field.
         */
        const val KEY_PRESET = "identity"
    }
}
