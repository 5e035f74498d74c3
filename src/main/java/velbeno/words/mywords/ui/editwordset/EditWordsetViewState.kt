/*
 * Records each call made on the edit-wordset view as a command object and passes it on to attached
 * views through Moxy's MvpViewState. Every override builds a command and hands it to
 * viewCommands.beforeApply, where the strategy class named in that command updates the stored
 * queue. It returns early while no view is attached, so the queued command waits for the next
 * attach; otherwise it forwards the call to each attached view and then calls afterApply. Error,
 * validation and add-notification commands use OneExecutionStateStrategy, while progress, word
 * list, button and word-update commands use AddToEndSingleTagStrategy, grouped by their tag
 * strings.
 */
package velbeno.words.mywords.ui.editwordset

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.words_data.data.model.WordsetInfo

class `EditWordsetView$$State` : MvpViewState<EditWordsetView>(), EditWordsetView {

    override fun showError(message: String, error: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(message, error, holder)
        // The command is queued before the view check, so a call made while no view is attached is
        // kept for replay instead of lost.
        viewCommands.beforeApply(command)

        // With no view attached, the queued command is later delivered through its apply() when a
        // view attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message, error, holder)
        }
        // afterApply runs only after delivery, which lets OneExecutionStateStrategy drop the error
        // so a re-attached view does not show it again.
        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun showValidationError() {
        val command = ShowValidationErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showValidationError()
        }
        viewCommands.afterApply(command)
    }

    override fun showAddWordsNotification(addedCount: Int) {
        val command = ShowAddWordsNotificationCommand(addedCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAddWordsNotification(addedCount)
        }
        viewCommands.afterApply(command)
    }

    override fun setWords(list: List<EditableWordsetWord>) {
        val command = SetWordsCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setWords(list)
        }
        viewCommands.afterApply(command)
    }

    override fun enabledFromWordsetButton(value: Boolean) {
        val command = EnabledFromWordsetButtonCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.enabledFromWordsetButton(value)
        }
        viewCommands.afterApply(command)
    }

    override fun updateWord(info: WordsetInfo) {
        val command = UpdateWordCommand(info)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateWord(info)
        }
        viewCommands.afterApply(command)
    }


    /**
     * The arg fields keep the original call arguments so apply() can repeat the exact call on a
     * view that attaches later.
     */
    inner class ShowErrorCommand(val arg0: String, val arg1: Exception, val arg2: ShouldBreakHolder)
            : ViewCommand<EditWordsetView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditWordsetView) {
            view.showError(arg0, arg1, arg2)
        }
    }

    /**
     * Show and hide progress share the tag "ProgressIndicator", so the tag strategy treats them as
     * one group instead of two separate method names; the tag passed to the view is a different
     * value from this strategy tag.
     */
    inner class HideProgressCommand(val arg0: String)
            : ViewCommand<EditWordsetView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: EditWordsetView) {
            view.hideProgress(arg0)
        }
    }

    inner class ShowProgressCommand(val arg0: String)
            : ViewCommand<EditWordsetView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: EditWordsetView) {
            view.showProgress(arg0)
        }
    }

    /**
     * Has no arguments, so every queued instance replays the same call.
     */
    inner class ShowValidationErrorCommand
        : ViewCommand<EditWordsetView>("showValidationError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditWordsetView) {
            view.showValidationError()
        }
    }

    inner class ShowAddWordsNotificationCommand(val addedCount: Int)
            : ViewCommand<EditWordsetView>("showAddWordsNotification", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditWordsetView) {
            view.showAddWordsNotification(addedCount)
        }
    }

    /**
     * The list is kept as passed, so a replay hands a later-attached view that same list object.
     */
    inner class SetWordsCommand(val list: List<EditableWordsetWord>)
            : ViewCommand<EditWordsetView>("setWords", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: EditWordsetView) {
            view.setWords(list)
        }
    }

    inner class EnabledFromWordsetButtonCommand(val value: Boolean)
            : ViewCommand<EditWordsetView>("enabledFromWordsetButton", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: EditWordsetView) {
            view.enabledFromWordsetButton(value)
        }
    }

    inner class UpdateWordCommand(val wordset: WordsetInfo)
            : ViewCommand<EditWordsetView>("updateWord", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: EditWordsetView) {
            view.updateWord(wordset)
        }
    }

}
