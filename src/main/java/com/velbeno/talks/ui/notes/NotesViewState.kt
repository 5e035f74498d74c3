/*
 * Records each render as a command, then passes it to every attached view, so views that attach
 * later get the state replayed.
 */
package com.velbeno.talks.ui.notes

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

// Moxy resolves the view state class by this name.
class `NotesView$$State`<DATA> : MvpViewState<NotesView<DATA>>(), NotesView<DATA> {

  inner class RenderCommand(val state: NotesView.State) :
    ViewCommand<NotesView<DATA>>("render", AddToEndSingleStrategy::class.java) {
    override fun apply(view: NotesView<DATA>) {
      view.render(state)
    }
  }

  override fun render(state: NotesView.State) {
    val command = RenderCommand(state)
    // The command is queued even when no view is attached, so the next view to attach still
    // receives this state.
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    views.forEach { it.render(state) }
    viewCommands.afterApply(command)
  }
}
