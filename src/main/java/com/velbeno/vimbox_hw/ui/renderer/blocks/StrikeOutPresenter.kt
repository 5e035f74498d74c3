/*
 * Presents the words of a strike-out exercise: a click on a word goes out through
 * answerDispatcher, and each returned status is routed to the view whose id matches. init counts
 * the items marked striked, attachView registers views by view-model id, and handleAnswerStatus
 * counts the correct answers. Once that count equals the init count, every registered view is
 * disabled, so init must run for every item before the counts can match.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import androidx.fragment.app.Fragment

import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.StrikeOutAnswerData
import com.velbeno.vimbox_hw.ui.renderer.vm.VStrikeOutExerciseItem
import com.velbeno.vimbox_hw.ui.widget.VimStrikeOutItemView

import javax.inject.Inject

class StrikeOutPresenter @Inject constructor() :
    VimBusPresenter<VimStrikeOutItemView, VStrikeOutExerciseItem>() {
    /**
     * Keyed by view-model id, which is matched against the status's value field, so a second
     * attach with the same id replaces the earlier view.
     */
    private val views: MutableMap<String, VimStrikeOutItemView> = mutableMapOf()
    private var correctAnswerNumber: Int = 0
    private var correctAnswersCounter = 0

    override fun init(vm: VStrikeOutExerciseItem) {
        super.init(vm)
        if (vm.striked) {
            correctAnswerNumber++
        }
    }

    override fun attachView(
        view: VimStrikeOutItemView,
        viewModel: VStrikeOutExerciseItem,
        fragment: Fragment
    ) {
        super.attachView(view, viewModel, fragment)
        views[viewModel.id] = view
        view.setWordClickListener { id, isSelected ->
            if (!isSelected) {
                // An answer is sent only when the click reports isSelected false, and it carries
                // the clicked word's id.
                answerDispatcher(viewModel.exerciseId, StrikeOutAnswerData(id))
            }
        }
    }

    override fun handleAnswerStatus(data: Map<String, Any>) {
        val id: String = extractValue(data, "value")
        // Statuses for ids with no registered view are ignored.
        val view = views[id] ?: return
        val isCorrect: Boolean = extractValue(data, "isCorrect")
        view.apply {
            isDisabled = true
            isCrossedOut = true

            state = if (isCorrect) {
                VimStrikeOutItemView.State.CORRECT
            } else {
                VimStrikeOutItemView.State.WRONG
            }
            if (isCorrect) {
                correctAnswersCounter++
                if (correctAnswersCounter == correctAnswerNumber) {
                    views.forEach {
                        it.value.isDisabled = true
                    }
                }
            }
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
