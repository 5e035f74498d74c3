/*
 * Declares a notes screen driven entirely by one render call, whose sealed State covers loading,
 * error, empty, data and exit.
 */
package com.velbeno.talks.ui.notes

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface NotesView<DATA> : MvpView {
  /**
   * Moxy keeps only the latest render for replay to a reattached view.
   */
  @AddToEndSingle
  fun render(state: State)

  sealed class State {
    object Loading : State()
    data class Error(val isInternetException: Boolean) : State()
    object Empty : State()
    class Data<DATA>(val items: List<DATA>) : State()
    object Exit : State()
  }
}
