/*
 * Moxy view state for SpeechToTextView. Each showListening call becomes a command stored under
 * AddToEndSingleStrategy, so only the latest listening state is kept. The command is forwarded to
 * every attached view and replayed to views that attach later.
 */
package velbeno.words.selfstudy.ui.course.listen.widget.speechtotext

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `SpeechToTextView$$State` : MvpViewState<SpeechToTextView>(), SpeechToTextView {

    override fun showListening(isListening: Boolean) {
        val command = ShowListeningCommand(isListening)
        viewCommands.beforeApply(command)
        // The command is stored before this check, so a call made while no view is attached still
        // reaches the next view to attach.
        if (hasNotView()) return
        views.forEach { it.showListening(isListening) }
        viewCommands.afterApply(command)
    }

    inner class ShowListeningCommand(val isListening: Boolean) :
        ViewCommand<SpeechToTextView>("showListening", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpeechToTextView) {
            view.showListening(isListening)
        }
    }
}
