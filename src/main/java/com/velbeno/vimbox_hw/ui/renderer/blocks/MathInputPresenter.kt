/*
 * Ties an inline MathInputSmallView to a keyboard panel that is built on demand. attachView copies
 * the view model's format, placeholder and saved value into the input and makes a tap call
 * openKeyboard. The panel stacks a MathLiveView editor over a KeyboardView and goes into the
 * fragment's bottom container. keyboardPanel is the only record of an open panel: openKeyboard
 * does nothing while it is set, and closeKeyboard clears it. closeKeyboard runs from the hide key,
 * from a correct answer status and from onDestroy.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.InputAnswerData
import com.velbeno.vimbox_hw.ui.renderer.TextSizeResolver
import com.velbeno.vimbox_hw.ui.renderer.vm.VMathInput
import com.velbeno.vimbox_hw.ui.widget.mathinput.MathInputSmallView
import com.velbeno.vimbox_hw.ui.widget.mathinput.MathInputSmallView.FormulaMode
import com.velbeno.vimbox_hw.ui.widget.mathinput.MathLiveView
import com.velbeno.vimbox_hw.ui.widget.mathinput.applyFormat
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.view.KeyboardView
import javax.inject.Inject

/**
 * A formula to type in a line of text: a tap on it opens the formula editor with the math keyboard at the bottom of
 * the step; the keys type into the editor, whose formula the input shows; Check sends it to the web app, whose answer
 * status marks it right (and closes the keyboard) or wrong.
 */
class MathInputPresenter @Inject constructor(
    private val textSizeResolver: TextSizeResolver
) : VimBusPresenter<MathInputSmallView, VMathInput>() {

    /**
     * Null means no panel is open. Otherwise it holds the panel that is currently in the bottom
     * container.
     */
    private var keyboardPanel: View? = null

    override fun attachView(view: MathInputSmallView, viewModel: VMathInput, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        // Each of these three settings is optional, and a null in the view model leaves the
        // input's own default in place.
        viewModel.format?.let { view.applyFormat(it, textSizeResolver) }
        viewModel.placeholder?.let { view.placeholderLatex = it }
        viewModel.value?.let { view.latex = it }
        view.onFormulaClickHandler = { openKeyboard(view) }
    }

    private fun openKeyboard(input: MathInputSmallView) {
        val container = fragment?.view?.findViewById<ViewGroup>(R.id.bottom_widgets_container)
        // A second tap while a panel is open is ignored, and so is a tap when the fragment has no
        // view or no bottom container.
        if (keyboardPanel != null || container == null) return
        // The editor starts from the input's current latex. Every edit writes back to the input
        // and sets CAN_EDIT, which clears an earlier success or error mark.
        val editor = MathLiveView(input.context).apply {
            latex = input.latex
            onLatexChangedHandler = { latex ->
                input.latex = latex
                input.formulaMode = FormulaMode.CAN_EDIT
            }
        }
        val keyboard = KeyboardView(input.context).apply {
            keyboardType = viewModel.keyboardType
            // A key with a null code inserts nothing.
            onKeyClickHandler = { key -> key.code?.let(editor::insertKeyValue) }
            onBackspaceClickHandler = editor::backspace
            // Check sends the input's latex, which matches the editor's because every editor
            // change is copied to the input.
            onCheckClickHandler = { answerDispatcher(viewModel.exerciseId, InputAnswerData(input.latex, false)) }
            onHideKeyboardClickHandler = ::closeKeyboard
        }
        keyboardPanel = LinearLayout(input.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(editor, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(keyboard, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The panel joins the container inside apply, so keyboardPanel is assigned only once
            // the panel is already added.
            container.addView(this)
        }
    }

    private fun closeKeyboard() {
        // The panel is removed from whatever parent it has at that moment. With no panel open,
        // this only resets the state.
        keyboardPanel?.let { (it.parent as? ViewGroup)?.removeView(it) }
        keyboardPanel = null
        // The input also loses its active flag when the panel closes.
        view?.isActive = false
    }

    override fun handleAnswerStatus(data: Map<String, Any>) {
        // A status that arrives while no view is attached is dropped.
        val input = view ?: return
        (data["value"] as? String)?.let { input.latex = it }
        // Only a Boolean true counts as correct, so a missing key or the string "true" is treated
        // as wrong.
        val isCorrect = data["isCorrect"] == true
        input.formulaMode = if (isCorrect) FormulaMode.SUCCESS else FormulaMode.ERROR_CAN_EDIT
        // A wrong answer leaves the keyboard open so the formula can be edited again.
        if (isCorrect) closeKeyboard()
    }

    override fun onDestroy() {
        // The panel lives in the fragment's container, not under the input, so it has to be
        // removed explicitly.
        closeKeyboard()
        super.onDestroy()
    }
}
