/*
 * Loads a preview of difficult words, adds a trailing "more" item when the total count exceeds the
 * preview, and pushes the list to the view through the view state. The first view attach starts
 * that load, and onRetry repeats it. Both click handlers fetch the full id list fresh from the use
 * case and pass it to the feature request without touching the view.
 */
package velbeno.words.userstatistic.ui.progressapp.difficult

import io.reactivex.Single
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.util.ext.cast
import velbeno.words.userstatistic.UserStatisticFeatureRequest
import velbeno.words.userstatistic.data.model.DifficultWords
import velbeno.words.userstatistic.data.model.MoreForgottedWords
import velbeno.words.userstatistic.domain.DifficultUseCase

@InjectViewState
@FragmentScope
class DifficultPresenter @Inject constructor(
    private val featureRequest: UserStatisticFeatureRequest,
    private val difficultUseCase: DifficultUseCase
) : MoxyBasePresenter<DifficultView>() {

    fun onRetry() {
        // The "INITIAL_LOADER" key must match the widget's getProgressIndicatorByKey, or progress
        // and errors for this load fall back to the base indicator.
        subscribeUI(
            single = prepareWords(difficultUseCase.preview()),
            subscriber = object : LoadSubscriber<DifficultView, List<Any>>("INITIAL_LOADER") {
                override fun onValue(view: DifficultView, value: List<Any>) {
                    view.bind(value)
                }
            }
        )
    }

    override fun onFirstViewAttach() {
        onRetry()
    }

    private fun prepareWords(single: Single<DifficultWords>) =
        single.map {

            // Widened to List<Any> so a MoreForgottedWords item can be appended after the word
            // entries.
            val preview = it.difficultWordsPreview as List<Any>
            // Example: count 25 with 10 preview words gives 15, so the list is those 10 words plus
            // MoreForgottedWords(15). Count 10 with 10 preview words gives 0, and no marker is
            // added.
            val count = it.difficultWordsCount - it.difficultWordsPreview.size

            // words that did not fit into the preview are shown as a single "more" item
            if (count > 0) {
                preview + MoreForgottedWords(count)
            } else {
                preview
            }

        }.map {
            it.cast<List<Any>>()
        }

    /**
     * Unlike onRetry, this load uses the default LoadSubscriber key, and its result goes only to
     * the feature request.
     */
    fun difficultStartTrainingClick() {
        subscribeUI(
            difficultUseCase.ids(),
            object : LoadSubscriber<DifficultView, List<Long>>() {
                override fun onValue(view: DifficultView, value: List<Long>) {
                    featureRequest.startTrainingDifficult(value)
                }
            }
        )
    }

    fun showAllDifficultClick() {
        subscribeUI(difficultUseCase.ids(),
            object : LoadSubscriber<DifficultView, List<Long>>() {
                override fun onValue(view: DifficultView, value: List<Long>) {
                    featureRequest.openDifficultWords(value)
                }
            }
        )
    }

}
