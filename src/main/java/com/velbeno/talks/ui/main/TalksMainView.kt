/*
 * Declares the Moxy view contract for the Talks main screen, including progress display through
 * MoxyProgressIndicator. The interface-level AddToEndSingleStrategy keeps only the latest call of
 * each method, which is replayed to a view that attaches later.
 */
package com.velbeno.talks.ui.main

import androidx.annotation.StringRes
import com.velbeno.talks.ui.showcase.TalksToolbarState
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TalksMainView : MvpView, MoxyProgressIndicator {

    fun showUsername(username: String)

    fun renderToolbar(state: TalksToolbarState)

    fun render(data: State)

    /**
     * This is a one-shot call: the toast reaches the views attached at that moment and is not
     * replayed to a view that attaches later.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showToast(@StringRes message: Int)

    sealed class State {
        /**
         * The list items: titles, teachers, tags and topics, and their loading placeholders.
         */
        data class Data(val items: List<Any>) : State()

        data class Error(val networkError: Boolean) : State()
    }
}
