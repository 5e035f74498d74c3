/*
 * Renders one lesson step natively inside the parent render fragment and hosts the answer field
 * shown at the step's bottom. render clears the list, builds the step's views through StepRenderer
 * with a presenter attached to each piece, and re-registers the step once the views are attached.
 * Fields arrive through showInput and leave through removeInput or when the keyboard closes.
 * currentInputCloseListener links the shown field to the callback that gets its text. The parent
 * fragment must implement HasAndroidInjector.
 */
package velbeno.words.selfstudy_practice.ui.render.step

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import com.velbeno.vimbox_hw.ui.renderer.ExerciseContentHolder
import com.velbeno.vimbox_hw.ui.renderer.FocusableExercise
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.StepRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.Presentable
import com.velbeno.vimbox_hw.ui.renderer.vm.VStep
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.HomeworkStepPresenter
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.HomeworkStepView
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.LoaderHolder
import dagger.android.HasAndroidInjector
import kotlinx.android.synthetic.main.selfstudy_fragment_step.*
import java.util.UUID
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.util.ui.keyboard.KeyboardManager
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.ui.render.tags.bottom_input.SelfStudyExternalInputContainer
import velbeno.words.selfstudy_practice.ui.render.tags.bottom_input.SelfStudyExternalInputView

/**
 * Один шаг урока истории: нативный рендер шага внутри SelfStudyRenderFragment.
 */
class SelfStudyStepFragment :
    MoxyBaseFragment<HomeworkStepPresenter>(),
    HomeworkStepView,
    ExerciseContentHolder,
    SelfStudyExternalInputContainer {

    @Inject
    lateinit var stepRenderer: StepRenderer

    @InjectPresenter
    override lateinit var presenter: HomeworkStepPresenter

    /**
     * Set by showInput and cleared by removeInput or a user close, so a field's text reaches its
     * callback at most once.
     */
    private var currentInputCloseListener: ((String) -> Unit)? = null
    private var keyboardManager: KeyboardManager? = null
    /**
     * Random per fragment instance, so register and unregister touch only this fragment's keyboard
     * listener.
     */
    private val keyboardListenerId = UUID.randomUUID().toString()

    companion object {
        fun newInstance() = SelfStudyStepFragment()
    }

    override fun getLayoutId() = R.layout.selfstudy_fragment_step

    @ProvidePresenter
    override fun providePresenter(): HomeworkStepPresenter = super.providePresenter()

    /**
     * Injected from the render fragment's subcomponent (SelfStudyStepModule).
     */
    override fun diInject() {
        (parentFragment as HasAndroidInjector).androidInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created with each view and released in onDestroyView; only a keyboard closing triggers
        // the listener.
        keyboardManager = KeyboardManager(requireActivity()).apply {
            register(keyboardListenerId) { open -> if (!open) closeInputByUser() }
        }
    }

    override fun onDestroyView() {
        // Unregistered before super tears the view down, so no close can run against the view
        // being destroyed.
        keyboardManager?.unregister(keyboardListenerId)
        keyboardManager = null
        super.onDestroyView()
    }

    override fun getRootView(): ViewGroup = list

    /**
     * With a parent that isn't a LoaderHolder, nothing happens.
     */
    override fun hideLoader() {
        (parentFragment as? LoaderHolder)?.hideLoader()
    }

    override fun render(step: VStep) {
        view?.isVisible = true
        // Each render replaces the previous step's views.
        list.removeAllViews()
        stepRenderer.render(step, object : PresenterAttacher<View> {
            override fun <VM : Presentable> attach(view: View, item: VM) {
                presenter.attachPresenterToView(view, this@SelfStudyStepFragment, item)
            }
        }).also {
            list.addView(it)
            // reregister waits until the rendered root is attached; doOnAttach runs at once if it
            // already is.
            it.doOnAttach { presenter.reregister(step) }
        }
    }

    override fun onFocusGained(element: FocusableExercise) {
        // Replaces any focus-release handler with an empty one.
        element.setOnFocusRelease {}
        val location = IntArray(2).also { scroll.getLocationOnScreen(it) }
        // Centers the element vertically: at 1200 in content, with the scroll view's top at 200 on
        // screen and 800 high, it scrolls to 1200 - 200 - 400 = 600.
        scroll.smoothScrollTo(0, element.getYPositionInContent() - location[1] - scroll.height / 2)
    }

    /**
     * One answer field at a time, above the step's bottom; the text of a field it replaces goes to that field's
     * close listener first.
     */
    override fun showInput(
        input: SelfStudyExternalInputView,
        onClosedByUser: (String) -> Unit,
        isNeedToShowKeyboard: Boolean
    ) {
        (bottom_widgets_container.getChildAt(0) as? SelfStudyExternalInputView)?.let { old ->
            currentInputCloseListener?.invoke(old.text.orEmpty())
            bottom_widgets_container.removeView(old)
        }
        (input.parent as? ViewGroup)?.removeView(input)
        // Index 0 is where closeInputByUser and the next showInput look for the current field.
        bottom_widgets_container.addView(input, 0)
        currentInputCloseListener = onClosedByUser
        if (isNeedToShowKeyboard) {
            // Focus is needed for the keyboard, and closeInputByUser ignores a field without
            // focus.
            input.editText.requestFocus()
            KeyboardUtils.showKeyboard(context, input.editText)
        }
    }

    override fun removeInput(input: SelfStudyExternalInputView) {
        // A field that was already replaced or closed is ignored; no close listener runs on this
        // path.
        if (input.parent === bottom_widgets_container) {
            currentInputCloseListener = null
            KeyboardUtils.hideKeyboard(input.editText)
            bottom_widgets_container.removeView(input)
        }
    }

    /** Hiding the keyboard closes the typed answer's field, as the user's close. */
    private fun closeInputByUser() {
        // A keyboard closing with no field shown, or after removeInput, stops here.
        val listener = currentInputCloseListener ?: return
        // The container lookup may give null once the view is gone.
        val input = bottom_widgets_container?.getChildAt(0) as? SelfStudyExternalInputView ?: return
        // A keyboard closing while focus is elsewhere leaves the field and its listener in place.
        if (!input.editText.isFocused) return
        // Cleared before the callback, so a later keyboard close can't deliver the same text
        // again.
        currentInputCloseListener = null
        bottom_widgets_container.removeView(input)
        listener(input.text.orEmpty())
    }
}
