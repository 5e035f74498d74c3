/*
 * Stands in for the view between the presenter and its real views. Each call wraps its arguments
 * in a command and hands it to viewCommands through beforeApply. It then forwards the call to
 * every attached view and finishes with afterApply. The command strategy decides whether the
 * command is kept in the queue. Kept commands replay through apply on views that attach later.
 */
package velbeno.words.leadgeneration.ui.platformonboarding

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `PlatformOnboardingView$$State` :
    MvpViewState<PlatformOnboardingView>(),
    PlatformOnboardingView {

    override fun bindValues(values: List<Any>) {
        val command = BindValuesCommand(values)
        // This runs even when no view is attached, so commands whose strategy keeps them are
        // queued for replay on the next attach.
        viewCommands.beforeApply(command)
        // With no view there is nothing to deliver, so afterApply is skipped as well.
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.bindValues(values)
        }
        // Lets the strategy act after delivery, for example removing a one-time command from the
        // queue.
        viewCommands.afterApply(command)
    }

    inner class BindValuesCommand constructor(
        val list: List<Any>
    ) : ViewCommand<PlatformOnboardingView>("bindValues", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlatformOnboardingView) {
            mvpView.bindValues(list)
        }
    }

    override fun resumeVideo() {
        val command = ResumeVideoCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.resumeVideo()
        }
        viewCommands.afterApply(command)
    }

    inner class ResumeVideoCommand() :
        ViewCommand<PlatformOnboardingView>("resumeVideo", SkipStrategy::class.java) {
        override fun apply(mvpView: PlatformOnboardingView) {
            mvpView.resumeVideo()
        }
    }

    override fun pauseVideo() {
        val command = PauseVideoCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.pauseVideo()
        }
        viewCommands.afterApply(command)
    }

    inner class PauseVideoCommand() :
        ViewCommand<PlatformOnboardingView>("pauseVideo", SkipStrategy::class.java) {
        override fun apply(mvpView: PlatformOnboardingView) {
            mvpView.pauseVideo()
        }
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.showProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand constructor(
        val key: String
    ) : ViewCommand<PlatformOnboardingView>(
        "ProgressIndicator",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(mvpView: PlatformOnboardingView) {
            mvpView.showProgress(key)
        }
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand constructor(
        val key: String
    ) : ViewCommand<PlatformOnboardingView>(
        "ProgressIndicator",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(mvpView: PlatformOnboardingView) {
            mvpView.hideProgress(key)
        }
    }

    override fun showError(message: String, error: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(message, error, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.showError(message, error, holder)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand constructor(
        val message: String,
        val error: Exception,
        val holder: ShouldBreakHolder
    ) : ViewCommand<PlatformOnboardingView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PlatformOnboardingView) {
            mvpView.showError(message, error, holder)
        }
    }
}
