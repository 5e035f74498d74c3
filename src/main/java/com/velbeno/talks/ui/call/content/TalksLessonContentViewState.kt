/*
 * Sits between the presenter and any attached TalksLessonContentView. Each interface call is
 * wrapped in a command object, recorded in Moxy's command queue and then forwarded to every
 * attached view. Because the queue keeps commands even when no view is attached, a view that
 * attaches later has them replayed through each command's apply. Every command uses
 * AddToEndSingleStrategy, so the queue holds only the latest command of a given kind.
 */
package com.velbeno.talks.ui.call.content

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TalksLessonContentView$$State` : MvpViewState<TalksLessonContentView>(), TalksLessonContentView {
    override fun showContent(url: String) {
        val command = ShowContentCommand(url)
        // Recording happens before the view check so the command survives while no view is
        // attached.
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and afterApply is skipped.
        if (hasNotView()) {
            return
        }

        // Forwards to every attached view, not just one.
        for (view: TalksLessonContentView in views) {
            view.showContent(url)
        }
        // Reached only after every attached view has received the call.
        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: TalksLessonContentView in views) {
            view.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    override fun hideError() {
        val command = HideErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: TalksLessonContentView in views) {
            view.hideError()
        }
        viewCommands.afterApply(command)
    }

    override fun showBackButton() {
        val command = ShowBackButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: TalksLessonContentView in views) {
            view.showBackButton()
        }
        viewCommands.afterApply(command)
    }

    override fun hideBackButton() {
        val command = HideBackButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: TalksLessonContentView in views) {
            view.hideBackButton()
        }
        viewCommands.afterApply(command)
    }

    override fun updateNavPanel(prevActive: Boolean, nextActive: Boolean) {
        val command = UpdateNavPanelCommand(prevActive, nextActive)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view: TalksLessonContentView in views) {
            view.updateNavPanel(prevActive, nextActive)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the URL so a view that attaches later gets showContent replayed with the same value.
     */
    inner class ShowContentCommand internal constructor(@JvmField val url: String) : ViewCommand<TalksLessonContentView>("showContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksLessonContentView) {
            view.showContent(url)
        }
    }

    /**
     * Keeps the throwable so a view attached later is shown the same error.
     */
    inner class ShowErrorCommand internal constructor(@JvmField val throwable: Throwable) : ViewCommand<TalksLessonContentView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksLessonContentView) {
            view.showError(throwable)
        }
    }

    inner class HideErrorCommand internal constructor() : ViewCommand<TalksLessonContentView>("hideError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksLessonContentView) {
            view.hideError()
        }
    }

    /**
     * Carries no data; replaying it only needs its kind.
     */
    inner class ShowBackButtonCommand internal constructor() : ViewCommand<TalksLessonContentView>("showBackButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksLessonContentView) {
            view.showBackButton()
        }
    }

    inner class HideBackButtonCommand internal constructor() : ViewCommand<TalksLessonContentView>("hideBackButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksLessonContentView) {
            view.hideBackButton()
        }
    }

    /**
     * Both flags are stored, so a replay restores the prev and next buttons together from the last
     * update.
     */
    inner class UpdateNavPanelCommand internal constructor(@JvmField val prevActive: Boolean, @JvmField val nextActive: Boolean) : ViewCommand<TalksLessonContentView>("updateNavPanel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksLessonContentView) {
            view.updateNavPanel(prevActive, nextActive)
        }
    }
}
