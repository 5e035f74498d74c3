/*
 * Runs the adult first-lesson sign-up screen, where phone, name and email fields feed a Moxy
 * presenter that decides when Continue is enabled and sends the lesson request. Views are looked
 * up again from requireView() each time they are needed, so every callback depends on the view
 * still existing. After layout, the scroll view's bottom padding follows keyboard visibility.
 * While the keyboard is shown, the action button replaces the request container and moves the user
 * from field to field. A delayed runnable opens the keyboard on resume until a request succeeds.
 */
package velbeno.words.leadgeneration.ui.firstlesson.adult

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView

import com.github.terrakok.cicerone.Cicerone

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.ViewExt
import velbeno.uikit.ext.bindScrollTitleCoordinator
import velbeno.uikit.ext.getColorByAttr
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.UITextInput
import velbeno.uikit.widget.coordinator.ScrollTitleCoordinator
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.progress.MoxyToast
import velbeno.words.core.util.ext.URLSpanNoUnderline
import velbeno.words.core.util.ext.attachKeyboardListener
import velbeno.words.core.util.ext.attachPhoneFormatter
import velbeno.words.core.util.ext.doOnLayout
import velbeno.words.core.util.ext.hideKeyboard
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.core.util.ui.viewShow
import velbeno.words.core.util.validation.PhoneFormatter
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.di.LeadgenNavigation
import velbeno.words.leadgeneration.ui.products.ProductType
import velbeno.words.leadgeneration.util.scrollToView
import velbeno.words.leadgeneration.util.setupInputBehavior

class AdultFirstLessonFragment : MoxyBaseFragment<AdultFirstLessonPresenter>(), AdultFirstLessonView {

    @Inject
    lateinit var startAppInteractor: StartAppInteractor

    @Inject
    lateinit var productType: ProductType

    @Inject
    @LeadgenNavigation
    lateinit var flowRouter: Cicerone<MvpRouter>

    @Inject
    internal lateinit var featureRequest: LeadGenerationFeatureRequest

    @Inject
    internal lateinit var phoneFormatter: PhoneFormatter

    @InjectPresenter
    override lateinit var presenter: AdultFirstLessonPresenter

    /**
     * Main-thread handler that posts the delayed keyboard runnable; onDestroyView removes the
     * runnable from it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Null means nothing is posted on resume. It is set at the end of onViewCreated and cleared
     * after a successful request.
     */
    private var showKeyboardRunnable: Runnable? = null

    @ProvidePresenter
    override fun providePresenter() = super.providePresenter().apply {
        out = AdultFirstLessonOutHolder(
            flowRouter,
            featureRequest,
            productType
        ).getOut()
    }

    override fun getLayoutId() = R.layout.fragment_first_lesson_adult

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButtons()
        initInputFields()
        updatePrivacyText()
        val toolbar = view.findViewById<View>(R.id.toolbar)
        val appBar = view.findViewById<View>(R.id.scrolling_app_bar_layout)
        val requestContainer = requireView().findViewById<ConstraintLayout>(R.id.request_container)
        // The block below reads view bounds and heights, so it relies on doOnLayout running it
        // once these views have been laid out.
        val layoutViews = arrayOf(toolbar, appBar, requestContainer) as Array<View>
        layoutViews.doOnLayout {
            // If the scroll view reaches down under the request container, its bottom padding is
            // set to the container's height so the last field can scroll clear of it.
            if (requireView().findViewById<NestedScrollView>(R.id.scrollable).bottom >= requireView().findViewById<ConstraintLayout>(R.id.request_container).top) {
                requireView().findViewById<NestedScrollView>(R.id.scrollable).apply {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        requireView().findViewById<ConstraintLayout>(R.id.request_container).height
                    )
                }
            }
            // Captured after the adjustment above, so when the views overlap it already includes
            // the container height.
            val baseBottomPadding = requireView().findViewById<NestedScrollView>(R.id.scrollable).paddingBottom
            requireView().findViewById<NestedScrollView>(R.id.scrollable).attachKeyboardListener {
                // While the keyboard is up, the action button is shown and the request container
                // is hidden; when it closes, the two swap back.
                requireView().findViewById<UIButton>(R.id.action_button).viewShow(it)
                requireView().findViewById<ConstraintLayout>(R.id.request_container)
                    .viewShow(!it)
                // The toolbar and app bar heights are added to the bottom padding set at layout
                // time.
                if (it) {
                    requireView().findViewById<NestedScrollView>(R.id.scrollable).apply {
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            baseBottomPadding + toolbar.height + appBar.height
                        )
                    }
                } else {
                    // When the keyboard closes, the padding is rebuilt from the container height
                    // rather than from baseBottomPadding. For example, with a container of 200, a
                    // toolbar of 56 and an app bar of 100, the padding becomes 356.
                    if (requireView().findViewById<NestedScrollView>(R.id.scrollable).bottom >= requireView().findViewById<ConstraintLayout>(R.id.request_container).top) {
                        requireView().findViewById<NestedScrollView>(R.id.scrollable).apply {
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                requireView().findViewById<ConstraintLayout>(R.id.request_container).height + toolbar.height + appBar.height
                            )
                        }
                    }
                }
            }
        }
        // The runnable calls requireView(), which throws once the view is gone; onDestroyView
        // therefore removes it from the handler first.
        showKeyboardRunnable = Runnable {
            KeyboardUtils.showKeyboard(lifecycleActivity, requireView()
                .findViewById<UITextInput>(R.id.edit_phone).editText)
        }
    }

    override fun showIncorrectPhoneError() {
        requireView().findViewById<UITextInput>(R.id.edit_phone)
            .setError(R.string.first_lesson_adult_phone_error)
    }

    override fun showIncorrectEmailError() {
        requireView().findViewById<UITextInput>(R.id.edit_email)
            .setError(R.string.login_failed_no_correct_email_address)
    }

    override fun onRequestSuccess() {
        (lifecycleActivity as? MoxyToast)?.showSnack(R.string.sign_up_success_status_title)
        // Stops later onResume calls from reopening the keyboard after the lead has been sent.
        showKeyboardRunnable = null
    }

    /**
     * Adults get the tell-about title and a description with no step line; otherwise the
     * first-lesson title and the step subheader are shown.
     */
    override fun initToolbar(isAdult: Boolean) {
        initSubHeader(isAdult)
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        config.navigationColorRes(R.color.velbeno_control_gray)
        config.title(
            if (isAdult) {
                R.string.leadgen_adult_title_tell_about
            } else {
                R.string.first_lesson_screen_title
            }
        )
        // Ties the toolbar title to the scroll coordinator at root_view, which the layout must
        // provide as a ScrollTitleCoordinator.
        config.bindScrollTitleCoordinator(requireView().findViewById<ScrollTitleCoordinator>(R.id.root_view))
        VelbeNoToolbar(config).apply()
    }

    private fun initSubHeader(adult: Boolean) {
        requireView().findViewById<TextView>(R.id.step).viewShow(!adult)
        requireView().findViewById<TextView>(R.id.step).text = requireContext().resources.getString(
            R.string.first_lesson_step_subheader,
            2,
            2
        )
        val description =
            if (adult) R.string.first_lesson_adult_screen_subtitle else R.string.sign_up_kid_parent_subtitle
        requireView().findViewById<TextView>(R.id.description).setText(description)
    }

    private fun initInputFields() {
        with(requireView().findViewById<UITextInput>(R.id.edit_phone)) {
            editText.apply {
                // Caps the phone field at PHONE_MAX_LENGTH characters.
                filters = arrayOf(InputFilter.LengthFilter(PHONE_MAX_LENGTH))
                // Phone text reaches the presenter through the formatter callback, which is why
                // onTextChanged below is left empty.
                attachPhoneFormatter(phoneFormatter) {
                    presenter.phone = it
                    enableContinueIfNeed()
                }
            }
            // The done actions chain the fields: phone scrolls to name, name scrolls to email, and
            // email hides the keyboard.
            editText.setupInputBehavior(
                3,
                buttonText = R.string.first_lesson_adult_continue_button,
                button = requireView().findViewById<UIButton>(R.id.action_button),
                onTextChanged = {
                }, onDoneAction = {
                    requireView().findViewById<NestedScrollView>(R.id.scrollable).scrollToView(
                        requireView().findViewById<UITextInput>(
                            R.id.edit_name
                        )
                    )
                })
            // The prefill comes after the listeners are attached, so any change callback they
            // register also runs for it and can store it in the presenter.
            editText.setText(presenter.predefinedPhone)
        }
        with(requireView().findViewById<UITextInput>(R.id.edit_name)) {
            editText.setupInputBehavior(
                1,
                buttonText = R.string.first_lesson_adult_continue_button,
                button = requireView().findViewById<UIButton>(R.id.action_button),
                onTextChanged = {
                    presenter.name = it
                    enableContinueIfNeed()
                }, onDoneAction = {
                    requireView().findViewById<NestedScrollView>(R.id.scrollable).scrollToView(
                        requireView().findViewById<UITextInput>(
                            R.id.edit_email
                        )
                    )
                })
        }
        with(requireView().findViewById<UITextInput>(R.id.edit_email)) {
            editText.apply {
                setupInputBehavior(
                    1,
                    buttonText = R.string.first_lesson_adult_done_button,
                    button = requireView().findViewById<UIButton>(R.id.action_button),
                    onTextChanged = {
                        presenter.email = it
                        enableContinueIfNeed()
                    }, onDoneAction = {
                        KeyboardUtils.hideKeyboard(this)
                    })
                setText(presenter.predefinedEmail)
            }
        }
        // On start the scroll view is positioned at the name field.
        requireView().findViewById<NestedScrollView>(R.id.scrollable).scrollToView(
            requireView().findViewById<UITextInput>(
                R.id.edit_name
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The 250 ms delay opens the keyboard only after resume has finished, and only while the
        // runnable is still set.
        showKeyboardRunnable?.let {
            handler.postDelayed(it, 250)
        }
    }

    override fun onDestroyView() {
        showKeyboardRunnable?.let {
            handler.removeCallbacks(it)
        }
        // The keyboard is hidden while the view still exists, before super tears it down.
        hideKeyboard()
        super.onDestroyView()
    }

    private fun initButtons() {
        // clicks within 500 ms after a handled click are ignored
        var actionClickMillis = 0L
        // The action button behaves like the keyboard's Next key. It scrolls from the focused
        // field to the following one, and on email or with no field focused it hides the keyboard
        // and sets its label.
        requireView().findViewById<UIButton>(R.id.action_button)
            .setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // For example, a click at 10000 ms sets the limit to 10500, so the next click is
                // accepted only after 10500.
                if (elapsedRealtime > actionClickMillis) {
                    actionClickMillis = elapsedRealtime + 500L
                    when {
                        requireView().findViewById<UITextInput>(R.id.edit_phone).editText.isFocused    -> {
                            requireView().findViewById<NestedScrollView>(R.id.scrollable).scrollToView(
                                requireView().findViewById<UITextInput>(
                                    R.id.edit_name
                                )
                            )
                        }
                        requireView().findViewById<UITextInput>(R.id.edit_name).editText.isFocused -> {
                            requireView().findViewById<NestedScrollView>(R.id.scrollable).scrollToView(
                                requireView().findViewById<UITextInput>(
                                    R.id.edit_email
                                )
                            )
                        }
                        requireView().findViewById<UITextInput>(R.id.edit_email).editText.isFocused                     -> {
                            // Once email is done, the label reads Done; from any other unfocused
                            // state it falls back to Continue.
                            KeyboardUtils.hideKeyboard(this@AdultFirstLessonFragment)
                            requireView().findViewById<UIButton>(R.id.action_button)
                                .setText(R.string.first_lesson_adult_done_button)
                        }

                        else                                                                                                    -> {
                            KeyboardUtils.hideKeyboard(this@AdultFirstLessonFragment)
                            requireView().findViewById<UIButton>(R.id.action_button)
                                .setText(R.string.first_lesson_adult_continue_button)
                        }
                    }
                }
            }
        // A separate debounce so that rapid taps on Continue send at most one lesson request per
        // 500 ms.
        var continueClickMillis = 0L
        requireView().findViewById<UIButton>(R.id.continue_button)
            .setOnClickListener {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime > continueClickMillis) {
                    continueClickMillis = elapsedRealtime + 500L
                    presenter.requestLesson()
                }
            }
    }

    private fun enableContinueIfNeed() {
        // Whether the button is enabled comes from the presenter's isContinueEnabled, checked
        // again after every field change.
        ViewExt.enableContinueIfNeed(requireView().findViewById<UIButton>(R.id.continue_button)) {
            presenter.isContinueEnabled
        }
    }

    private fun updatePrivacyText() {
        val licenseText = resources.getString(R.string.license_text)
        requireView().findViewById<TextView>(R.id.license_text).apply {
            // Legacy HTML mode turns the license markup into spans. LinkMovementMethod makes its
            // links respond to taps.
            text = HtmlCompat.fromHtml(licenseText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            movementMethod = LinkMovementMethod.getInstance()
            setLinksClickable(true)
            setLinkTextColor(requireContext().getColorByAttr(R.attr.uikitTextBrand))
            // A transparent highlight keeps a tapped link from being tinted.
            setHighlightColor(
                ResourcesCompat.getColor(
                    resources,
                    android.R.color.transparent,
                    null
                )
            )
        }
        // Runs after the text is set, because it works on the spans already in the TextView.
        URLSpanNoUnderline.stripUnderlines(requireView().findViewById<TextView>(R.id.license_text))
    }

    companion object {
        private const val PHONE_MAX_LENGTH = 17
    }
}
