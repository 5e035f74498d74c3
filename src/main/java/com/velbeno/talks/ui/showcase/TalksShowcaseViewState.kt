package com.velbeno.talks.ui.showcase

import com.velbeno.talks.ui.showcase.adapter.ShowcaseItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

/**
 * Moxy view state between TalksShowcasePresenter and its views. Each method wraps its arguments in
 * a command and records it in viewCommands by its strategy. It then forwards the call to every
 * attached view and marks the command applied. With no view attached, the command stays recorded
 * and is applied when a view attaches. Toolbar and slides keep only their latest command. Both
 * progress commands share the name ProgressIndicator under a tag strategy. Errors are delivered
 * once.
 */
internal class `TalksShowcaseView$$State` : MvpViewState<TalksShowcaseView>(), TalksShowcaseView {

    override fun renderToolbar(state: TalksToolbarState) {
        val command = RenderToolbarCommand(state)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command recorded by beforeApply stays queued for
        // the next attach. This is why beforeApply must come first.
        if (hasNotView()) return
        views.forEach {
            it.renderToolbar(state)
        }
        viewCommands.afterApply(command)
    }

    override fun renderSlides(slides: List<ShowcaseItem>) {
        val command = RenderSlidesCommand(slides)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.renderSlides(slides)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, error, holder)
        // Under OneExecutionStateStrategy, afterApply drops the error once a view has shown it, so
        // it is not shown again on reattach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(tag, error, holder)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(
        @JvmField val tag: String,
        val error: Exception,
        val holder: ShouldBreakHolder
    ) : ViewCommand<TalksShowcaseView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TalksShowcaseView) {
            view.showError(tag, error, holder)
        }
    }

    /**
     * Uses the same command name, ProgressIndicator, as ShowProgressCommand, so
     * AddToEndSingleTagStrategy handles show and hide together.
     */
    inner class HideProgressCommand(@JvmField val tag: String) :
        ViewCommand<TalksShowcaseView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TalksShowcaseView) {
            view.hideProgress(tag)
        }
    }

    inner class ShowProgressCommand(@JvmField val tag: String) :
        ViewCommand<TalksShowcaseView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TalksShowcaseView) {
            view.showProgress(tag)
        }
    }

    /**
     * Each new RenderSlidesCommand replaces the queued one, so a reattached view gets only the
     * latest slides.
     */
    inner class RenderSlidesCommand(val slides: List<ShowcaseItem>) :
        ViewCommand<TalksShowcaseView>("renderSlides", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksShowcaseView) {
            view.renderSlides(slides)
        }
    }

    inner class RenderToolbarCommand(val state: TalksToolbarState) :
        ViewCommand<TalksShowcaseView>("renderToolbar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksShowcaseView) {
            view.renderToolbar(state)
        }
    }
}
