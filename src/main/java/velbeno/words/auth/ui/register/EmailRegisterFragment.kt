/*
 * Collects an email or phone login in one of two input fields, chosen by the presenter's
 * loginType, and sends every edit and the submit to the presenter. onViewCreated sets up the phone
 * formatter, the email watcher, the privacy text and the click listeners. After that, onResume and
 * toggleInputType show the field that matches the mode. The presenter replies through
 * toggleLoginButton and the error methods, and its outgoing commands go to an
 * EmailRegisterHolderExternalOut built from the injected router, interactor and analytics.
 */
package velbeno.words.auth.ui.register

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.getColorByAttr
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.auth.R
import velbeno.words.auth.util.analytics.AuthAnalytics
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.ext.URLSpanNoUnderline
import velbeno.words.core.util.ext.attachPhoneFormatter
import velbeno.words.core.util.ext.getLocale
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.core.util.validation.FirstInputPhoneFormatter
import velbeno.words.core.util.validation.PhoneFormatter

class EmailRegisterFragment : MoxyBaseFragment<EmailRegisterPresenter>(), EmailRegisterView {

    @Inject lateinit var authAnalytics: AuthAnalytics

    @InjectPresenter
    override lateinit var presenter: EmailRegisterPresenter

    @ProvidePresenter
    override fun providePresenter(): EmailRegisterPresenter {
        // This reads the lateinit router, startAppInteractor and authAnalytics, so they must
        // already be injected when Moxy asks for the presenter; otherwise Kotlin throws
        // UninitializedPropertyAccessException.
        return super.providePresenter().apply {
            setOut(EmailRegisterHolderExternalOut(router, startAppInteractor, authAnalytics).out)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_emailregister_layout

    @Inject lateinit var router: MvpRouter
    @Inject lateinit var startAppInteractor: StartAppInteractor

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        attachFormatter()
        updatePrivacyText()
        setupButtons()
    }

    private fun initToolbar() {
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        config.toolbarBackgroundColorId = R.color.velbeno_background_white
        VelbeNoToolbar(config).apply()
    }

    // login type 1 is email, anything else is phone
    private val login: String
        get() {
            // The value is read from the current view each time, so it works only while the
            // fragment's view exists.
            return when(presenter.loginType) {
                1 -> requireView().findViewById<TextInputEditText>(R.id.email).text.toString()
                else -> requireView().findViewById<TextInputEditText>(R.id.phone).text.toString()
            }
        }

    private fun onLoginClicked() {
        KeyboardUtils.hideKeyboard(this)
        presenter.doLogin(login)
    }

    /**
     * This uses the same mapping as login: loginType 1 gives the email field, and any other value,
     * such as 2, gives the phone field.
     */
    private fun getInput() = requireView().findViewById<TextInputEditText>(
        when(presenter.loginType) {
            1 -> R.id.email
            else ->  R.id.phone
        }
    )

    /**
     * The layout follows the same loginType mapping, so errors always appear under the field that
     * is visible.
     */
    private fun getInputLayout() = requireView().findViewById<TextInputLayout>(
        when(presenter.loginType) {
            1 -> R.id.input_email
            else -> R.id.input_phone
        }
    )

    override fun onResume() {
        super.onResume()
        // Pan mode stays on only while the screen is visible; onStop sets it back to resize.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        KeyboardUtils.showKeyboard(requireActivity(), getInput())
        // This runs on every resume, so the visible field always matches the presenter's
        // loginType, even if the mode changed while the screen was stopped.
        updateState(presenter.loginType == 1)
    }

    /**
     * It reads loginType at call time instead of taking a flag, so it shows whatever mode the
     * presenter holds at that moment.
     */
    override fun toggleInputType() {
        updateState(presenter.loginType == 1)
    }

    private fun updateState(isEmail: Boolean) {
        requireView().findViewById<TextInputLayout>(R.id.input_phone).isVisible = !isEmail
        requireView().findViewById<TextInputLayout>(R.id.input_email).isVisible = isEmail
        // The label names the other mode: while email is shown it offers the phone number, and the
        // reverse.
        requireView().findViewById<TextView>(R.id.toggleInput).setText(if (isEmail) R.string.use_phone_number else R.string.use_email)
        getInput().requestFocus()
        // Sends the text of the field that is now visible, so the presenter checks that value and
        // not the one from the previous mode.
        presenter.onLoginChanged(login)
    }

    override fun onStop() {
        // Resize mode is restored before super.onStop, which undoes the pan mode set in onResume.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        KeyboardUtils.hideKeyboard(getInput())
        super.onStop()
    }

    private fun setupButtons() {
        requireView().findViewById<UIButton>(R.id.button).setOnClickListener { onLoginClicked() }
        requireView().findViewById<TextView>(R.id.skip).setOnClickListener { presenter.skipRegistration() }
        requireView().findViewById<TextView>(R.id.toggleInput).setOnClickListener { presenter.toggleInputType() }
        requireView().findViewById<TextInputEditText>(R.id.email).apply {
            // Done only closes the keyboard here, because no editor action listener is set in this
            // class; submitting happens only through the button.
            imeOptions = EditorInfo.IME_ACTION_DONE
            isSingleLine = true
        }
        requireView().findViewById<TextInputEditText>(R.id.phone).apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            isSingleLine = true
        }
    }

    private fun attachFormatter() {
        context?.let {
            // The formatter and its change callback are attached only when a context is available;
            // without one, phone edits do not reach the presenter.
            val phoneFormatter: PhoneFormatter = FirstInputPhoneFormatter(
                PhoneNumberUtil.createInstance(it),
                it.getLocale()
            )
            requireView().findViewById<TextInputEditText>(R.id.phone).attachPhoneFormatter(phoneFormatter) {
                // Every formatted change clears the current error before the presenter checks the
                // new value again.
                setError(null)
                presenter.onLoginChanged(it)
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.email).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                setError(null)
                presenter.onLoginChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun updatePrivacyText() {
        context?.let {
            val rawPrivacyText = resources.getString(R.string.license_text)
            requireView().findViewById<TextView>(R.id.licence_text).apply {
                text = Html.fromHtml(rawPrivacyText)
                // LinkMovementMethod makes the HTML links in the licence text tappable, and the
                // transparent highlight stops the text from tinting when tapped.
                movementMethod = LinkMovementMethod.getInstance()
                linksClickable = true
                setLinkTextColor(it.getColorByAttr(R.attr.uikitTextBrand))
                highlightColor = ResourcesCompat.getColor(resources, android.R.color.transparent, null)
                URLSpanNoUnderline.stripUnderlines(this)
            }
        }
    }

    override fun toggleLoginButton(isEnabled: Boolean) {
        if(isEnabled) {
            // Only the button's look changes here; the click listener from setupButtons stays
            // attached in both states.
            requireView().findViewById<UIButton>(R.id.button).stateActive()
        } else {
            requireView().findViewById<UIButton>(R.id.button).stateInactive()
        }
    }

    override fun showIncorrectPhoneError() {
        setError(R.string.first_lesson_adult_phone_error)
    }

    override fun showIncorrectEmailError() {
        setError(R.string.login_failed_no_correct_email_address)
    }

    private fun setError(res: Int?) {
        // A null res clears the error; otherwise the string resource is shown under the layout
        // that matches the current loginType.
        getInputLayout().error = res?.let{resources.getString(it)}
    }
}
