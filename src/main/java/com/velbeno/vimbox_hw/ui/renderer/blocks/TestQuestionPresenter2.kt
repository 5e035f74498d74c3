/*
 * Links a test-question view to the answer bus in both directions. When the user picks an answer,
 * the question and answer ids go out through answerDispatcher under the view model's exercise id.
 * When an answer status arrives as a loose map, it is turned into AnswerState objects and pushed
 * back into the view. attachView must run first to install the listener, and handleAnswerStatus
 * does nothing while the inherited view is null.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.view.View
import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.TestAnswerData
import com.velbeno.vimbox_hw.ui.renderer.vm.VTestQuestion2
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.AnswerState
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestAnswerListener
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestAnswerSelectable
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestStateRestorable
import javax.inject.Inject
import timber.log.Timber

class TestQuestionPresenter2 @Inject constructor() :
    VimBusPresenter<View, VTestQuestion2>() {

    override fun attachView(view: View, viewModel: VTestQuestion2, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        (view as TestAnswerSelectable).setOnAnswerSelectedListener(object : TestAnswerListener {
            override fun onAnswerSelected(questionId: String, answerId: String) {
                answerDispatcher(
                    viewModel.exerciseId,
                    TestAnswerData(questionId = questionId, singleAnswerId = answerId)
                )
            }
        })
    }

    override fun handleAnswerStatus(data: Map<String, Any>) {
        view?.let {
            // A missing or mistyped field, or a view that does not implement TestStateRestorable,
            // is caught and only logged, so a malformed status leaves the view unchanged.
            try {
                val questionId = data.extract<String>("questionId")
                val isCompleted = data.extract<Boolean>("isCompleted")
                // For example, answers [{"answerId":"a","isSelected":true,"isCorrect":false}]
                // becomes one AnswerState for "a" that is selected and not correct. If an element
                // is not a map, the failure lands in the catch below.
                val answers = data.extract<List<Map<String, Any>>>("answers").map { answer ->
                    AnswerState(
                        answerId = answer.extract<String>("answerId"),
                        isSelected = answer.extract<Boolean>("isSelected"),
                        isCorrect = answer.extract<Boolean>("isCorrect")
                    )
                }
                (it as TestStateRestorable).updateState(
                    questionId,
                    answers,
                    isCompleted
                )
            } catch (ex: Exception) {
                Timber.e(ex, "cannot extract values: $data")
            }
        }
    }
}

// Reads a required field of the given type, failing if it is missing or of another type.
private inline fun <reified T : Any> Map<String, Any>.extract(key: String): T {
    val value = this[key] ?: throw IllegalArgumentException("Cannot find \"$key\" field in $this")
    // Because T is reified, the check sees the real class, but only the outer type. For
    // List<Map<...>>, any List passes here, and a wrong element type shows up later as a
    // ClassCastException.
    return value as? T ?: throw IllegalArgumentException("Value for \"$key\" is not a ${T::class}")
}
