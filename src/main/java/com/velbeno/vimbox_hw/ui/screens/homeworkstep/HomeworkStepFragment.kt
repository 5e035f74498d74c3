/*
 * Shows one homework step. The presenter hands over a VStep, StepRenderer turns it into a view
 * tree that goes into list, and each rendered item has its presenter attached back through this
 * fragment. A KeyboardManager, registered once the view is posted, reports keyboard state: an
 * exercise focused while the keyboard is closed waits in focusedElement and is scrolled into view
 * when the keyboard opens. External text inputs sit in bottom_widgets_container, and each one's
 * callback gets its text when the input is replaced or the keyboard closes. Bottom sheets pad the
 * scroll content, and image viewers are fragment transactions on the parent's manager.
 */
package com.velbeno.vimbox_hw.ui.screens.homeworkstep

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.data.model.ImageData
import com.velbeno.vimbox_hw.data.model.ImageSetData
import com.velbeno.vimbox_hw.ui.renderer.ExerciseContentHolder
import com.velbeno.vimbox_hw.ui.renderer.FocusableExercise
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.StepRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.VimImageViewer
import com.velbeno.vimbox_hw.ui.renderer.blocks.input.external.ExternalInputContainer
import com.velbeno.vimbox_hw.ui.renderer.blocks.input.external.ExternalInputView
import com.velbeno.vimbox_hw.ui.renderer.vm.Presentable
import com.velbeno.vimbox_hw.ui.renderer.vm.VStep
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.bottomsheet.BottomSheetListener
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.imageset.VimImageSetPagerFragment
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.imageset.VimSingleImageFragment
import dagger.android.HasAndroidInjector
import kotlinx.android.synthetic.main.vb__fragment_homework_step.*
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.ext.dpToPx
import velbeno.words.core.util.ext.cast
import velbeno.words.core.util.ui.keyboard.KeyboardManager
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import java.util.UUID
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

internal class HomeworkStepFragment :
    MoxyBaseFragment<HomeworkStepPresenter>(),
    HomeworkStepView,
    BottomSheetListener,
    ExerciseContentHolder,
    ExternalInputContainer,
    VimImageViewer {

    @Inject internal lateinit var stepRenderer: StepRenderer

    @InjectPresenter override lateinit var presenter: HomeworkStepPresenter

    /**
     * Exercise that gained focus while the keyboard was closed; it is scrolled to and cleared once
     * the keyboard opens.
     */
    private var focusedElement: FocusableExercise? = null
    private var keyboardOpen = false
    /**
     * Callback of the input currently in bottom_widgets_container; it receives that input's text
     * when the input is replaced or the keyboard closes.
     */
    private var currentInputCloseListener: ((String?) -> Unit)? = null
    /**
     * Set when onBottomSheetOpen appended a spacer view, so onBottomSheetClosed removes one view
     * and only once.
     */
    private var missingSpaceAdded = false

    private lateinit var keyboardManager: KeyboardManager
    /**
     * Random per fragment instance and used for both register and unregister, so onDestroyView
     * removes the same key it added.
     */
    private val keyboardListenerId = UUID.randomUUID().toString()

    companion object {
        // Extra gap in dp left below the target view when scrolling above an opened bottom sheet
        const val SCROLL_EPSILON = 48f

        fun newInstance() = HomeworkStepFragment()
    }

    override fun getRootView(): ViewGroup = list

    override fun getLayoutId() = R.layout.vb__fragment_homework_step

    @ProvidePresenter
    override fun providePresenter(): HomeworkStepPresenter {
        return super.providePresenter()
    }

    /**
     * The parent fragment must implement HasAndroidInjector, or this cast throws
     * ClassCastException.
     */
    override fun diInject() {
        (parentFragment as HasAndroidInjector)
            .androidInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is posted until after the view is set up; if no activity is available by
        // then, keyboardManager stays uninitialized.
        view.post {
            lifecycleActivity?.let {
                keyboardManager = KeyboardManager(it)
                keyboardManager.register(keyboardListenerId, ::onKeyboardStateChange)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading an uninitialized lateinit throws, and the posted registration may never have
        // run.
        if (::keyboardManager.isInitialized) {
            keyboardManager.unregister(keyboardListenerId)
        }
    }

    override fun hideLoader() {
        (parentFragment?.parentFragment as? LoaderHolder)?.hideLoader()
    }

    override fun render(step: VStep) {
        view?.isVisible = true
        // Each render replaces the previous step's views entirely.
        list.removeAllViews()
        stepRenderer.render(step,
            object : PresenterAttacher<View> {
                override fun <VM : Presentable> attach(
                    view: View,
                    item: VM
                ) {
                    presenter.attachPresenterToView(view, this@HomeworkStepFragment, item)
                }
            }).also {
                list.addView(it)
                // Re-registration waits until the new tree is attached to a window.
                it.doOnAttach {
                    presenter.reregister(step)
                }
            }
    }

    override fun onFocusGained(element: FocusableExercise) {
        // Clears the parked element only if it is still this one, so a newer focus is not lost.
        element.setOnFocusRelease { if (focusedElement == element) focusedElement = null }
        if (keyboardOpen) {
            scrollForFocus(element)
        } else {
            focusedElement = element
        }
    }

    /**
     * Scrolls so the element sits at the middle of the scroll view; e.g. scroll top at screen Y
     * 200 and height 1000 give topOffset 700, and an element Y of 1500 scrolls to 800.
     */
    private fun scrollForFocus(element: FocusableExercise) {
        val scrollPositionY = element.getYPositionInContent()
        val currentScrollViewLocation = IntArray(2).also {
            scroll.getLocationOnScreen(it)
        }
        val topOffset = currentScrollViewLocation[1] + scroll.height / 2
        val scrollByY = scrollPositionY - topOffset
        scroll.smoothScrollTo(0, scrollByY)
    }

    override fun onBottomSheetOpen(bottomSheetHeight: Int, targetViewBottomLine: Int) {
        val theoryBottomY = targetViewBottomLine
        val heightPixels = requireActivity().resources.displayMetrics.heightPixels
        // Example: a 2000px screen with an 800px sheet leaves 1200px visible; a target bottom at
        // 1500 plus 96px of epsilon (48dp at density 2) gives scrollForY 396. A negative value
        // means the target is already visible.
        val scrollForY =
            theoryBottomY - (heightPixels - bottomSheetHeight) + SCROLL_EPSILON.dpToPx.toInt()
        if (scrollForY < 0) return
        val currentScrollY = scroll.scrollY
        val currentBottomY = scroll.getChildAt(0).height - currentScrollY
        val freeSpaceToBottom = currentBottomY - scroll.height
        // Continuing the example: content height 3000 at scrollY 1000 leaves 2000 below the top,
        // and a scroll height of 1800 leaves 200 free, so missingSpace is -196.
        val missingSpace = freeSpaceToBottom - scrollForY
        if (missingSpace < 0) {
            // A 196px spacer is appended so the content is tall enough to scroll the full
            // scrollForY.
            scroll.getChildAt(0).cast<ViewGroup>().addView(
                View(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        -missingSpace
                    )
                },
            )
            missingSpaceAdded = true
        }
        // Posted so the spacer is laid out first; otherwise the scroll would be limited by the old
        // content height.
        scroll.post {
            scroll.smoothScrollBy(0, scrollForY)
        }
    }

    override fun onBottomSheetClosed() {
        // Removes the spacer added on open; the flag keeps a close without a spacer from removing
        // real content.
        if (missingSpaceAdded) {
            list.removeViewAt(list.childCount - 1)
            missingSpaceAdded = false
        }
    }

    /**
     * Id of the view holding the parent fragment's root, which is where the image viewers are
     * added.
     */
    private fun getHomeworkContainerId(): Int =
        requireParentFragment().requireView()
            .parent.cast<View>().id

    override fun showImageSet(set: ImageSetData, targetResourceId: String, imageView: View) {
        val fragment = requireParentFragment()
        // The homework fragment is hidden rather than replaced and the add is on the back stack,
        // so Back pops the viewer and shows the homework again; reordering is allowed for the
        // shared-element transition.
        fragment.parentFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .addSharedElement(imageView, imageView.transitionName)
            .hide(requireParentFragment())
            .add(
                getHomeworkContainerId(),
                VimImageSetPagerFragment.newInstance(set, targetResourceId),
                VimImageSetPagerFragment::class.qualifiedName,
            )
            .addToBackStack(null)
            .commit()
    }

    override fun showImage(image: ImageData, imageView: View) {
        val fragment = requireParentFragment()
        fragment.parentFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .addSharedElement(imageView, imageView.transitionName)
            .hide(requireParentFragment())
            .add(
                getHomeworkContainerId(),
                VimSingleImageFragment.newInstance(image),
                VimImageSetPagerFragment::class.qualifiedName,
            )
            .addToBackStack(null)
            .commit()    }

    override fun showInput(input: ExternalInputView, onClosedByUser: (String?) -> Unit) {
        // Before replacing an input, its text goes to the previous callback so nothing typed is
        // dropped.
        val oldInput =  bottom_widgets_container.getChildAt(0) as? ExternalInputView
        if (oldInput != null) {
            oldInput.getText()?.let {
                currentInputCloseListener?.invoke(it)
            }
            bottom_widgets_container.removeViewAt(0)
        }
        // A view can have only one parent, and addView throws if the input is still attached
        // elsewhere.
        input.parent?.let {
            (it as? ViewGroup)?.removeView(input)
        }
        bottom_widgets_container.addView(input, 0)
        input.requestFocus()
        input.getEditText().let {
            it.setSelection(it.text.length)
        }
        KeyboardUtils.showKeyboard(context, input.getEditText())
        // Set last so the old input's text went to the old callback above.
        currentInputCloseListener = onClosedByUser
    }

    override fun removeInput(input: ExternalInputView) {
        // Acts only when this input is the one being shown; the callback is cleared first, so a
        // later keyboard-closed event reports nothing for it.
        if (input == bottom_widgets_container.children.firstOrNull { it is ExternalInputView }) {
            currentInputCloseListener = null
            KeyboardUtils.hideKeyboard(input.getEditText())
            bottom_widgets_container.removeView(input)
        }
    }


    /**
     * Opening scrolls to the parked exercise; closing hands the shown input's text to its
     * callback.
     */
    private fun onKeyboardStateChange(open: Boolean) {
        keyboardOpen = open
        if (keyboardOpen) {
            focusedElement?.let { scrollForFocus(it) }
            focusedElement = null
        } else {
            callInputClose()
        }
    }

    private fun callInputClose() {
        // Removes the shown input and passes its text on, but only if a callback is set and an
        // ExternalInputView is present.
        currentInputCloseListener?.let { listener ->
            bottom_widgets_container.children.firstOrNull { it is ExternalInputView }
                ?.let {
                    val input = it as ExternalInputView
                    bottom_widgets_container.removeView(it)
                    input.getText()?.let { currentText ->
                        listener.invoke(currentText)
                    }
                }
       }
    }
}
