/*
 * Shows one single-choice test question: optional question text above a radio group with one
 * button per answer, built by update from a Question2. update saves the question as the view's tag
 * and keeps its id, and updateState later reads that tag, so update must run before any
 * updateState call. The checked-change listener is set again by both update and
 * setOnAnswerSelectedListener, so the two can be called in either order. updateState restores the
 * selected and correct flags for each answer, recolours its text, re-renders it and locks the
 * group once the test is completed.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.vm.NGram
import com.velbeno.vimbox_hw.ui.renderer.vm.VText
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.AnswerState
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestAnswerListener
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestAnswerSelectable
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestStateRestorable
import velbeno.uikit.ext.pixelSizeOf

class VimTestQuestionSingleView2(
    context: Context,
    private val renderVimViewContent: (VimView, VText) -> Unit
) : ConstraintLayout(context), TestAnswerSelectable, TestStateRestorable {

    init {
        inflate(context, R.layout.vb__view_test_question_single_answer_2, this)
    }

    private val textV = findViewById<VimView>(R.id.question_text)
    private val answersV = findViewById<VimTestAnswerRadioGroup>(R.id.test_group_answers)

    private var listener: TestAnswerListener? = null
    private var questionId: String? = null

    /**
     * Appends one radio button per answer to the group and keeps each Answer in its button's tag,
     * which is where updateState finds it again.
     */
    fun update(data: Question2) = with(data) {
        tag = this
        questionId = id
        val isQuestionCorrectAvailable = !data.noCorrectAnswer

        if (questionText == null) textV.visibility = View.GONE else {
            textV.visibility = View.VISIBLE
            questionText.lineSpacing = LINE_SPACING
            renderVimViewContent(textV, questionText)
        }

        val spacing = context.pixelSizeOf(R.dimen.spacing_xsmall)
        answers.forEachIndexed { index, answer ->
            val answerView = VimTestAnswerRadioButton(context).apply {
                layoutParams = VimTestAnswerRadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = spacing
                }

                // When the question has a correct answer (noCorrectAnswer is false), buttons use
                // the tint that can show correctness, otherwise the plain choice tint.
                val colorStateListId: Int = if (isQuestionCorrectAvailable) {
                    R.color.vb__correctful_test_choice_button_tint
                } else {
                    R.color.vb__test_choice_button_tint
                }

                supportButtonTintList = ResourcesCompat.getColorStateList(
                    resources, colorStateListId, null
                )

            }
            answerView.renderAnswer(answer)
            answerView.tag = answer
            answersV.addView(answerView)
        }

        updateListeners()
    }

    private fun VimTestAnswerRadioButton.renderAnswer(answer: Question2.Answer) {
        answer.text.lineSpacing = LINE_SPACING
        renderVimViewContent(vimView, answer.text)
    }

    private fun updateListeners() {
        //Only pressed buttons are reported: when answers are restored
        //the checked change listener is called as well

        answersV.setOnCheckedChangeListener { checkedViewId ->
            val viewSelected: VimTestAnswerRadioButton = findViewById(checkedViewId)
            // The reported answer id is the button's position in the group (the first answer is
            // "0"), not Answer.id, which is the key updateState matches on.
            val answerId: Int? = findAnswerId(checkedViewId)
            if (viewSelected.isPressed && questionId != null && answerId != null) {
                listener?.onAnswerSelected(questionId!!, answerId.toString())
            }
        }
    }

    /**
     * Scans the group's children in order and returns the index whose view id matches, or null if
     * no child has that id.
     */
    private fun findAnswerId(checkedViewId: Int): Int? {
        val size: Int = answersV.childCount
        for (i in 0 until size) {
            val child = answersV.getChildAt(i) as VimTestAnswerRadioButton
            if (checkedViewId == child.id) return i
        }
        return null
    }

    override fun setOnAnswerSelectedListener(listener: TestAnswerListener) {
        this.listener = listener
        updateListeners()
    }

    override fun updateState(
        questionId: String,
        answers: List<AnswerState>,
        isCompleted: Boolean
    ) {
        // States for other questions are ignored; the cast needs update to have set the tag first.
        if (questionId != (tag as Question2).id) return
        val answersMap = answers.associateBy { it.answerId }
        for (i in 0 until answersV.childCount) {
            val button: VimTestAnswerRadioButton = answersV.getChildAt(i) as VimTestAnswerRadioButton
            val answer: Question2.Answer = button.tag as Question2.Answer
            // Answers with no matching state keep their current activated and checked flags.
            answersMap[answer.id]?.let { state ->
                button.isActivated = state.isCorrect
                button.isChecked = state.isSelected
            }

            // For example, a completed test shows unchecked answers in secondary colour, a checked
            // answer that is not marked correct in the error colour, and every other answer in the
            // normal colour.
            val color = if (isCompleted && !button.isChecked) {
                R.color.uikit__text_secondary
            } else if (button.isChecked && !button.isActivated) {
                R.color.vb__test_answer_choice_button__text_error
            } else {
                R.color.vb__test_answer_choice_button__text_normal
            }

            // Only NGram items with a non-null format get the new colour, written into the
            // answer's VText so the next render picks it up.
            answer.text.items
                .asSequence()
                .mapNotNull { it as? NGram }
                .forEach {
                    it.format?.textColorId = color
                }

            button.renderAnswer(answer)
            // Once completed, buttons stop taking input.
            button.isEnabled = !isCompleted
        }
    }

    companion object {
        /**
         * Applied to the question text and to every answer text just before rendering.
         */
        private const val LINE_SPACING = 1.2f
    }
}
