/*
 * Shows a multiple-answer test question: update renders the question text and builds one tinted
 * checkbox per answer, tagging the view with its Question2 and each checkbox with its Answer.
 * Checkbox handlers report only pressed toggles to the listener as the question id and the
 * answer's id. updateState maps AnswerState by answerId back onto those tagged checkboxes and,
 * once completed, greys and re-renders unchecked answers and disables every box. update must run
 * before updateState, because updateState casts the view's tag to Question2.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.vm.NGram
import com.velbeno.vimbox_hw.ui.renderer.vm.VText
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.AnswerState
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestAnswerListener
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestAnswerSelectable
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestStateRestorable
import velbeno.uikit.ext.pixelSizeOf

/**
 * renderVimViewContent draws a VText into a VimView; it is used for the question, for each answer,
 * and again when disableAll greys answers.
 */
class VimTestQuestionMultipleView2 @JvmOverloads constructor(
    context: Context,
    private val renderVimViewContent: (VimView, VText) -> Unit,
) : LinearLayout(context), TestAnswerSelectable, TestStateRestorable {

    private val textV: VimView
    private val answersV: LinearLayout

    /**
     * The listener stays null until set, and questionId stays null until update, so checks made
     * before then are not reported.
     */
    private var listener: TestAnswerListener? = null
    private var questionId: String? = null
    /**
     * This is read by createCheckBoxView to pick the tint, so update sets it before building any
     * checkbox.
     */
    private var hasCorrectAnswers = false

    init {
        orientation = VERTICAL
        inflate(context, R.layout.vb__view_test_question_multiple_answers_2, this)
        textV = findViewById(R.id.question_text)
        answersV = findViewById(R.id.test_group_answers)
    }

    fun update(data: Question2) = with(data) {
        // The whole Question2 is kept as the tag so updateState can reject states meant for
        // another question.
        tag = this
        questionId = id
        hasCorrectAnswers = !noCorrectAnswer

        val question = questionText
        // With no question text the text view is hidden and only the answers show.
        if (question == null)
            textV.visibility = View.GONE
        else {
            textV.visibility = View.VISIBLE
            // This sets the spacing on the model VText itself before it is rendered.
            question.lineSpacing = LINE_SPACING
            renderVimViewContent(
                textV,
                question
            )
        }

        // The margin is resolved once and applied above every checkbox, the first one included.
        val topMargin = pixelSizeOf(context, R.dimen.spacing_xsmall)
        answers.forEach { answer ->
            val checkBox = createCheckBoxView(answer)
            renderAnswer(checkBox, answer)
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = topMargin
            answersV.addView(checkBox, params)
        }
        // New checkboxes have no handlers yet, so handlers are attached after the loop.
        updateListeners()
    }

    private fun renderAnswer(answerButton: VimTestAnswerCheckBox, answer: Question2.Answer) = with(answerButton) {
        answer.text.lineSpacing = LINE_SPACING
        renderVimViewContent(
            vimView,
            answer.text
        )
    }

    private fun createCheckBoxView(data: Question2.Answer): VimTestAnswerCheckBox {
        val answerButton = VimTestAnswerCheckBox(context)
        val colorId = if (hasCorrectAnswers) {
            R.color.vb__correctful_test_choice_button_tint
        } else {
            R.color.vb__test_choice_button_tint
        }
        answerButton.supportButtonTintList = ResourcesCompat.getColorStateList(resources, colorId, null)
        // The Answer tag is how updateListeners, updateState and disableAll map a checkbox back to
        // its answer.
        answerButton.tag = data

        return answerButton
    }

    override fun setOnAnswerSelectedListener(listener: TestAnswerListener) {
        this.listener = listener
        updateListeners()
    }

    override fun updateState(questionId: String, answers: List<AnswerState>, isCompleted: Boolean) {
        // This cast requires that update has already run.
        val question = tag as Question2
        if (questionId != question.id) return

        // If two states share an answerId, the later one wins.
        val states = answers.map { it.answerId to it }.toMap()

        for (i in 0 until answersV.childCount) {
            val checkBox = answersV.getChildAt(i) as VimTestAnswerCheckBox
            val answer = checkBox.tag as Question2.Answer
            // An answer with no matching state keeps its current check and activation.
            with(states[answer.id] ?: continue) {
                // Activation marks correctness, for the correctful tint list to style.
                checkBox.isActivated = isCorrect
                checkBox.isChecked = isSelected
            }
        }

        // Disabling runs after the states are applied, so unchecked means the restored unselected
        // answers.
        if (isCompleted) {
            disableAll()
        }
    }

    private fun updateListeners() {
        for (i in 0 until answersV.childCount) {
            val checkBox = answersV.getChildAt(i) as VimTestAnswerCheckBox
            val answer = checkBox.tag as Question2.Answer

            // Only user-initiated changes are reported
            checkBox.setOnCheckedChangeListener { view, _ ->
                if (view.isPressed && listener != null && questionId != null) {
                    listener?.onAnswerSelected(questionId!!, answer.id)
                }
            }
        }
    }

    private fun disableAll() {
        for (i in 0 until answersV.childCount) {
            val checkBox = answersV.getChildAt(i) as VimTestAnswerCheckBox
            val answer = checkBox.tag as Question2.Answer

            if (!checkBox.isChecked) {
                // This recolours the answer's own VText, so each NGram with a format turns
                // secondary grey. NGrams with a null format keep their colour.
                answer.text.items.asSequence().filterIsInstance<NGram>().forEach {
                    it.format?.textColorId = R.color.uikit__text_secondary
                }
                renderAnswer(checkBox, answer)
            }
            // Every box is disabled, including checked ones.
            checkBox.isEnabled = false
        }
    }

    companion object {
        /**
         * This is a line spacing multiplier applied to the question and to every answer.
         */
        private const val LINE_SPACING = 1.2f
    }
}
