/*
 * Buffers VideoDetailRateView calls for Moxy and forwards them to the views. Each method wraps its
 * arguments in a command and passes it to viewCommands.beforeApply so the command's strategy can
 * store it. It then sends the call to every attached view and calls afterApply. Moxy replays the
 * stored commands to a view attached later, so each command's strategy decides what a new view
 * sees.
 */
package velbeno.schoollesson.ui.rate.detailed

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.schoollesson.domain.rate.DetailedRateConfig
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `VideoDetailRateView$$State` : MvpViewState<VideoDetailRateView>(), VideoDetailRateView {
    override fun showDetailedRate(config: DetailedRateConfig) {
        val command = ShowDetailedRateCommand(config)
        // Runs before the hasNotView check, so the command is stored even when no view is attached
        // and can be replayed once one is.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showDetailedRate(config)
        }

        // The early return skips this when no view is attached, which leaves the strategy's stored
        // state as beforeApply set it.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops any earlier command of this class, so only the latest config is
     * kept for replay.
     */
    inner class ShowDetailedRateCommand(val config: DetailedRateConfig) : ViewCommand<VideoDetailRateView>("showDetailedRate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VideoDetailRateView) {
            view.showDetailedRate(config)
        }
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

    override fun showError(tag: String, error: java.lang.Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, error, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(tag, error, holder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses the same command tag, ProgressIndicator, as HideProgressCommand, while ShowErrorCommand
     * uses its own name.
     */
    inner class ShowProgressCommand(@JvmField val tag: String) : ViewCommand<VideoDetailRateView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: VideoDetailRateView) {
            view.showProgress(tag)
        }
    }

    inner class HideProgressCommand(@JvmField val tag: String) : ViewCommand<VideoDetailRateView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: VideoDetailRateView) {
            view.hideProgress(tag)
        }
    }

    /**
     * With OneExecutionStateStrategy the error is kept only until a view has run it, so a
     * reattached view does not see it again.
     */
    inner class ShowErrorCommand(@JvmField val tag: String, val error: java.lang.Exception, val holder: ShouldBreakHolder) : ViewCommand<VideoDetailRateView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VideoDetailRateView) {
            view.showError(tag, error, holder)
        }
    }

}
