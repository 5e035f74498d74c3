/*
 * Records each view call as a command in the Moxy command queue and forwards it to every attached
 * view, so a view that attaches later can be brought up to date by replaying the queue. Each
 * public method builds its command and lets the queue's strategy store it or drop earlier ones.
 * Only then does it call the views, and only if at least one is attached. The two progress
 * commands share one tag, and the error command uses a one-execution strategy.
 */
package velbeno.words.leadgeneration.ui.selectlevel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

/**
 * Implements the view interface itself, so callers use it like a view whether or not a real view
 * is attached.
 */
class `SelectKnowledgeLevelView$$State` :
    MvpViewState<SelectKnowledgeLevelView>(),
    SelectKnowledgeLevelView {
    override fun showLangOptions(showUnknown: Boolean) {
        val command = ShowLangOptionsCommand(showUnknown)
        // The strategy runs before the early return, so the command stays queued even when no view
        // is attached and can be applied on a later attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLangOptions(showUnknown)
        }
        // Lets the strategy react to the delivery. The one-execution error command leaves the
        // queue here, and the early return above skips this step, so an undelivered error stays
        // pending.
        viewCommands.afterApply(command)
    }

    override fun updateContinueButton(enabled: Boolean, text: Int) {
        val command = UpdateContinueButtonCommand(enabled, text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateContinueButton(enabled, text)
        }
        viewCommands.afterApply(command)
    }

    override fun selectLevel(level: Int) {
        val command = SelectLevelCommand(level)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.selectLevel(level)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String, t: Exception, shouldBreakHolder: ShouldBreakHolder) {
        val command = ShowErrorCommand(message, t, shouldBreakHolder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(message, t, shouldBreakHolder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses a one-execution strategy, so an error is delivered once and is not kept for later
     * reattaches.
     */
    inner class ShowErrorCommand(
        val message: String,
        val t: Exception,
        val shouldBreakHolder: ShouldBreakHolder
    ) : ViewCommand<SelectKnowledgeLevelView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SelectKnowledgeLevelView) {
            view.showError(message, t, shouldBreakHolder)
        }
    }

    /**
     * Shares the "ProgressIndicator" tag with ShowProgressCommand, so the tag strategy handles
     * show and hide calls as one group. The indicator's own tag travels in progressTag.
     */
    inner class HideProgressCommand(
        val progressTag: String
    ) : ViewCommand<SelectKnowledgeLevelView>(
        "ProgressIndicator",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: SelectKnowledgeLevelView) {
            view.hideProgress(progressTag)
        }
    }

    inner class ShowProgressCommand(
        val progressTag: String
    ) : ViewCommand<SelectKnowledgeLevelView>(
        "ProgressIndicator",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: SelectKnowledgeLevelView) {
            view.showProgress(progressTag)
        }
    }

    inner class SelectLevelCommand(
        val level: Int
    ) : ViewCommand<SelectKnowledgeLevelView>(
        "selectLevel",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SelectKnowledgeLevelView) {
            view.selectLevel(level)
        }
    }

    inner class UpdateContinueButtonCommand(
        val enabled: Boolean,
        val text: Int
    ) : ViewCommand<SelectKnowledgeLevelView>(
        "updateContinueButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SelectKnowledgeLevelView) {
            view.updateContinueButton(enabled, text)
        }
    }

    inner class ShowLangOptionsCommand(
        val showUnknown: Boolean
    ) : ViewCommand<SelectKnowledgeLevelView>(
        "showLangOptions",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SelectKnowledgeLevelView) {
            view.showLangOptions(showUnknown)
        }
    }
}
