/*
 * Keeps an input field in step with an exercise: typing and Enter send either the current state or
 * an answer, and incoming state and answer-status updates write back into the view. attachView
 * must run before any handler, because it sets the lateinit view and view model and registers the
 * listeners. Both dispatchers must be assigned before the first user event. Wrong answers are
 * counted per distinct value, and enough of them reveal a hint button.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.input

import com.velbeno.vimbox_hw.domain.bus.domain.AnswerData
import com.velbeno.vimbox_hw.domain.bus.domain.ExerciseState
import com.velbeno.vimbox_hw.domain.bus.domain.InputAnswerData
import com.velbeno.vimbox_hw.domain.bus.domain.PlainValueExerciseState
import com.velbeno.vimbox_hw.ui.renderer.processors.AnswerProcessor
import com.velbeno.vimbox_hw.ui.renderer.processors.CurrentStateProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.VInput
import javax.inject.Inject
import kotlin.reflect.KClass

// Reads a required field of the given type, failing when it is absent or of another type
private inline fun <reified T : Any> Map<String, *>.getValueOrThrow(key: String, type: KClass<T>): T {
    // A missing key and a key mapped to null both fail here.
    val value = get(key) ?: throw IllegalArgumentException("Cannot find \"$key\" field in $this")
    return value as? T ?: throw IllegalArgumentException("Value for \"$key\" is not a $type")
}

class InputPresenterDelegate @Inject constructor() : CurrentStateProcessor,
    AnswerProcessor<AnswerData> {

    override lateinit var currentStateDispatcher: (String, ExerciseState) -> Unit
    override lateinit var answerDispatcher: (String, AnswerData?) -> Unit

    /**
     * Null until the first answer status arrives; while it is true, text edits stop being sent as
     * current state.
     */
    private var correctState: Boolean? = null

    lateinit var viewModel: VInput
    lateinit var view: InputViewAdapter

    private var wrongAnswersCounter = 0
    private var lastWrongAnswer: String? = null
    /**
     * The last value this delegate sent as state, so an echo of the user's own typing is not
     * written back into the view.
     */
    private var lastSendState: String? = null

    override fun handleCurrentStateUpdate(state: ExerciseState) {
        val value = state.body.getValueOrThrow(
            "value", String::class
        )
        if (lastSendState != value) {
            view.text = value
        }
    }

    override fun handleAnswerStatus(data: Map<String, Any>) {
        val value = data.getValueOrThrow("value", String::class)
        val isCorrect = data.getValueOrThrow("isCorrect", Boolean::class)

        // An unedited view takes the reported value as a reset. An edited view reacts only when
        // its text equals that value, so a status for older text is ignored.
        var isReset = !view.edited

        if (isReset) {
            view.text = value
        }

        if (value != view.text) {
            return
        }

        if (!isCorrect) {
            // Matching ignores case, so a wrong-answer entry "Went" matches the value "went".
            val message = viewModel.wrongAnswers.find { it.answer.equals(value, true) }
            message?.let {
                view.setValidationMessage(it.comment)
            }
        }

        correctState = isCorrect
        view.setCorrectness(isCorrect)

        if (isReset) {
            return
        }
        configureHintButton(value, isCorrect)
    }

    private fun configureHintButton(value: String, isCorrect: Boolean) {
        if (isCorrect) {
            lastWrongAnswer = null
            wrongAnswersCounter = 0
            return
        }

        // Repeats of the same wrong value count once: "a", "a", "b", "c" gives counts 1, 1, 2, 3,
        // and the button shows at "c".
        if (lastWrongAnswer == value) {
            return
        }
        val count = ++wrongAnswersCounter
        lastWrongAnswer = value
        // The hint button appears after the third distinct wrong answer
        if (count < 3) {
            return
        }
        view.setHintButtonVisibility(true)
    }

    fun attachView(view: InputViewAdapter, viewModel: VInput) {
        this.viewModel = viewModel

        // A known answer, a correct mark or a disabled field makes Enter submit an answer instead
        // of only saving state.
        view.hasAnswer =
            viewModel.answers.isNotEmpty() || viewModel.correct || viewModel.disabled

        if ((viewModel.correct || viewModel.disabled) && viewModel.text != null) {
            view.setCorrectness(true)
        }

        // With no placeholder, the text is also set as the placeholder.
        if (view.hasAnswer && viewModel.placeholder == null) {
            viewModel.text?.let {
                view.placeholder = it
                view.text = it
            }
        } else {
            viewModel.text?.let {
                view.text = it
            }

            viewModel.placeholder?.let {
                view.placeholder = it
            }
        }

        this.view = view
        initListeners()
    }

    private fun initListeners() {
        view.setOnEnterClickListener { value ->
            if (view.hasAnswer) {
                answerDispatcher.invoke(viewModel.exerciseId, InputAnswerData(value, false))
            } else {
                currentStateDispatcher.invoke(
                    viewModel.exerciseId, PlainValueExerciseState(value)
                )
            }
        }

        view.setTextUpdateListener { value ->
            if (!(correctState == true)) {
                lastSendState = value
                currentStateDispatcher.invoke(
                    viewModel.exerciseId, PlainValueExerciseState(value)
                )
            }
        }

        view.setOnHintClickListener {
            // Fills in the first answer body and submits it with the flag true, where Enter passes
            // false. With no answers, nothing happens.
            viewModel.answers.firstOrNull()?.body?.let { answer ->
                view.text = answer
                answerDispatcher.invoke(
                    viewModel.exerciseId, InputAnswerData(
                        answer, true
                    )
                )
            }
        }
    }

    override fun handleError(message: String?) {}
}
