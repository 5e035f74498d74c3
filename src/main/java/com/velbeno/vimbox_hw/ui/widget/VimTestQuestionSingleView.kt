/*
 * Shows a single-choice test question as radio buttons in a RadioGroup: update adds one styled,
 * tinted button per answer, tagging the view with its Question and each button with its Answer.
 * One group-level handler reports a pressed selection to the listener as the button's index in
 * string form. updateState matches AnswerState by answerId to the tagged buttons and, once
 * completed, colours unchecked labels grey through a span and disables every button. update must
 * run before updateState, which casts the view's tag to Question.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.AnswerState
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestAnswerListener
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestAnswerSelectable
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestStateRestorable
import velbeno.uikit.ext.dpToPx

class VimTestQuestionSingleView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context), TestAnswerSelectable, TestStateRestorable {

    private var listener: TestAnswerListener? = null
    /**
     * update never fills this, and because it is public, the question body can be placed in it
     * from outside.
     */
    val questionContent: LinearLayout
    private val answersV: RadioGroup

    private var questionId: String? = null

    /**
     * The colour is resolved once here and used by disableAll for unchecked labels.
     */
    private val disabledColor = ContextCompat.getColor(context, R.color.uikit__text_secondary)

    init {
        inflate(context, R.layout.vb__view_test_question_single_answer, this)

        questionContent = findViewById(R.id.question_text)
        answersV = findViewById(R.id.test_group_answers)
    }

    fun update(data: Question) = with(data) {
        tag = this
        questionId = id

        val hasCorrectAnswers = !noCorrectAnswer
        answers.forEach { answer ->
            val cb = AppCompatRadioButton(context)
            val layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
            // Each button gets a 12dp bottom margin to space it from the next one.
            layoutParams.setMargins(0, 0, 0, 12.dpToPx)
            cb.layoutParams = layoutParams
            val colorId = if (hasCorrectAnswers) {
                R.color.vb__correctful_test_choice_button_tint
            } else {
                R.color.vb__test_choice_button_tint
            }
            cb.supportButtonTintList = ResourcesCompat.getColorStateList(resources, colorId, null)
            TextViewCompat.setTextAppearance(cb, R.style.VB_VimTestButtonText)
            cb.text = answer.text
            cb.tag = answer
            // Both the View minimum and the TextView minimum are zeroed, so each button is only as
            // tall as its content.
            cb.minimumHeight = 0
            cb.minHeight = 0
            // RadioGroup assigns a generated id to any child added without one, which lets
            // checkedId be matched to a button.
            answersV.addView(cb)
        }
        updateListeners()
    }

    private fun updateListeners() {
        // The answer id reported to the listener is the button's index in the group
        answersV.setOnCheckedChangeListener { _, checkedId ->
            val btn = findViewById<AppCompatRadioButton>(checkedId)
            // For example, checking the third button gives index 2, which is reported as "2".
            val answerId = findAnswerId(checkedId)

            // Checks made through isChecked in updateState are not pressed, so they are not
            // reported.
            if (btn.isPressed && questionId != null && answerId != null) {
                listener?.onAnswerSelected(questionId!!, answerId.toString())
            }
        }
    }

    private fun findAnswerId(checkedId: Int): Int? {
        for (i in 0 until answersV.childCount) {
            val btn = answersV.getChildAt(i) as AppCompatRadioButton
            if (checkedId == btn.id) return i
        }
        return null
    }

    override fun setOnAnswerSelectedListener(listener: TestAnswerListener) {
        this.listener = listener
        updateListeners()
    }

    private fun disableAll() {
        for (i in 0 until answersV.childCount) {
            val radioButton = answersV.getChildAt(i) as AppCompatRadioButton

            if (!radioButton.isChecked) {
                val stringBuilder = SpannableStringBuilder()
                val spanAnswer = ForegroundColorSpan(disabledColor)
                var beginSpan = stringBuilder.length
                stringBuilder.append(radioButton.text)
                // The span covers the whole label, from 0 to its length, so the entire text turns
                // grey.
                stringBuilder.setSpan(spanAnswer, beginSpan, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                radioButton.text = stringBuilder
            }

            // All buttons are disabled, the checked one included.
            radioButton.isEnabled = false
        }
    }

    override fun updateState(questionId: String, answers: List<AnswerState>, isCompleted: Boolean) {
        // This cast requires that update has already run.
        val question = tag as Question
        if (questionId != question.id) return

        // If two states share an answerId, the later one wins.
        val states = answers.map { it.answerId to it }.toMap()

        for (i in 0 until answersV.childCount) {
            with(answersV.getChildAt(i) as AppCompatRadioButton) {
                val answer = this.tag as Question.Answer
                // Buttons with no matching state are skipped and left as they are.
                with(states[answer.id] ?: continue) {
                    // Activation flags the correct answer for the correctful tint list.
                    isActivated = isCorrect
                    isChecked = isSelected
                }
            }
        }

        // Disabling runs after the restore, so greying hits only the answers left unselected.
        if (isCompleted) {
            disableAll()
        }
    }
}
