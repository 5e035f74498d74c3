/*
 * Reads the word count for each part-of-speech code from the database and turns the counts into
 * legend items carrying percentage shares, ranked from the largest share down, for
 * StatisticItemsView.bind.
 */
package velbeno.words.userstatistic.ui.progressapp.speech

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.userstatistic.data.db.StatisticDbProxy
import velbeno.words.userstatistic.data.model.LegendSpeechItemUi
import velbeno.words.userstatistic.ui.progressapp.StatisticItemsView

/**
 * My words by part of speech, the largest share first; the widget names and colours them.
 */
@InjectViewState
class SpeechStatPresenter @Inject constructor(
    private val dbProxy: StatisticDbProxy
) : MoxyBasePresenter<StatisticItemsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The total is at least 1, so an empty map divides by 1 and yields an empty list rather
        // than dividing by zero.
        dbProxy.wordsSpeech().map { counts ->
            val total = counts.values.sum().coerceAtLeast(1)
            // The code fills both the key and the name argument, so the widget can fall back to
            // the raw code. Example: counts {n=3, v=1} give total 4, so n becomes 75f at index 0
            // and v becomes 25f at index 1.
            counts.entries.sortedByDescending { it.value }.mapIndexed { index, (code, count) ->
                LegendSpeechItemUi(code, code, count * 100f / total, index)
            }
        }.subscribeToSilence {
            onValue { view, items -> view.bind(items) }
        }
    }
}
