/*
 * Connects a test question view to the answer bus. A selected answer goes out through
 * answerDispatcher with its question and answer ids. The returned status is parsed into
 * AnswerState values and pushed back to the view. The attached view is cast to both
 * TestAnswerSelectable and TestStateRestorable, so it must implement each.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.view.View

import androidx.fragment.app.Fragment

import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.TestAnswerData
import com.velbeno.vimbox_hw.ui.renderer.vm.VTestQuestion
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.AnswerState
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestAnswerListener
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestAnswerSelectable
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.TestStateRestorable

import javax.inject.Inject

import timber.log.Timber

class TestQuestionPresenter @Inject constructor() :
    VimBusPresenter<View, VTestQuestion>() {

    override fun attachView(view: View, viewModel: VTestQuestion, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        (view as TestAnswerSelectable).setOnAnswerSelectedListener(object: TestAnswerListener {
            override fun onAnswerSelected(questionId: String, answerId: String) {
                answerDispatcher(
                    viewModel.exerciseId,
                    TestAnswerData(questionId, answerId)
                )
            }
        })
    }

    override fun handleAnswerStatus(data: Map<String, Any>) {
        // Statuses that arrive while no view is attached are dropped.
        val view = view ?: return
        try {
            val questionId: String = extractValue(data, "questionId")
            val isCompleted: Boolean =
                extractValue(data, "isCompleted")
            // The generic type is erased, so only the List itself is checked here; an element that
            // is not a map, or lacks answerId, isSelected or isCorrect, fails inside map.
            val answers = extractValue<List<Map<String, Any>>>(data, "answers")
                .map { answerData ->
                    AnswerState(
                        answerId = extractValue(answerData, "answerId"),
                        isSelected = extractValue(answerData, "isSelected"),
                        isCorrect = extractValue(answerData, "isCorrect")
                    )
                }
            // The view is cast here, so a failed cast is caught below like a parsing error.
            val manager = view as TestStateRestorable
            manager.updateState(questionId, answers, isCompleted)

        } catch (exc: Exception) {
            // Any missing key, wrong type or failed cast is logged with the raw data rather than
            // thrown.
            Timber.e(exc, "cannot extract values: $data")
        }
    }

    /**
     * Returns the value stored under [key], failing if it is missing or of another type.
     */
    private inline fun <reified T : Any> extractValue(map: Map<String, *>, key: String): T {
        val value = map[key] ?: throw IllegalArgumentException("Cannot find \"$key\" field in $map")
        return value as? T ?: throw IllegalArgumentException("Value for \"$key\" is not a ${T::class}")
    }
}
