/*
 * Sits between the presenter and the selectable words view. Each call becomes a command that its
 * strategy keeps in the view-state queue, and the call is then passed to every attached view. A
 * view that attaches later gets the kept commands replayed through each command's apply. The word
 * list keeps only its latest call, while reset notices and errors run once.
 */
package velbeno.words.mywords.ui.selectablewords

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.mywords.data.model.db.EditableWordsetWord

class `SelectableWordsView$$State` : MvpViewState<SelectableWordsView>(), SelectableWordsView {
    override fun showWords(title: String?, words: List<EditableWordsetWord>) {
        val command = ShowWordsCommand(title, words)
        viewCommands.beforeApply(command)
        // Every method follows the same order: queue the command, stop if no view is attached,
        // apply it to each view, then call afterApply. Returning early skips afterApply, so a
        // one-time command waits in the queue until a view attaches.
        if (hasNotView()) return
        views.forEach { it.showWords(title, words) }
        viewCommands.afterApply(command)
    }

    override fun showProgressReset(count: Int) {
        val command = ShowProgressResetCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgressReset(count) }
        viewCommands.afterApply(command)
    }

    /**
     * The key is passed through unchanged to each view and to the queued command.
     */
    override fun showProgress(key: String) {
        val command = ShowProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(key) }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(key: String) {
        val command = HideProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress(key) }
        viewCommands.afterApply(command)
    }

    /**
     * The tag is stored as the command's message field.
     */
    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, error, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(tag, error, holder) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest showWords is kept, so a recreated view sees the last list and title.
     */
    inner class ShowWordsCommand(val title: String?, val words: List<EditableWordsetWord>) :
        ViewCommand<SelectableWordsView>("showWords", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectableWordsView) = view.showWords(title, words)
    }

    /**
     * Runs once, so a reset notice is not shown again when a view attaches again.
     */
    inner class ShowProgressResetCommand(val count: Int) :
        ViewCommand<SelectableWordsView>("showProgressReset", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectableWordsView) = view.showProgressReset(count)
    }

    /**
     * Show and hide progress both use the command tag ProgressIndicator instead of their method
     * names.
     */
    inner class ShowProgressCommand(val key: String) :
        ViewCommand<SelectableWordsView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SelectableWordsView) = view.showProgress(key)
    }

    inner class HideProgressCommand(val key: String) :
        ViewCommand<SelectableWordsView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SelectableWordsView) = view.hideProgress(key)
    }

    /**
     * Errors run once, like the reset notice, and the holder reaches the view as it was given.
     */
    inner class ShowErrorCommand(val message: String, val error: Exception, val holder: ShouldBreakHolder) :
        ViewCommand<SelectableWordsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectableWordsView) = view.showError(message, error, holder)
    }
}
