/*
 * Buffers LandingView calls. Each call becomes a command recorded in the queue, then goes to every
 * attached view. With no view attached, the command stays queued and is replayed when a view
 * attaches.
 */
package velbeno.words.leadgeneration.ui.landing

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.leadgeneration.data.model.network.LandingModel

class `LandingView$$State` : MvpViewState<LandingView>(), LandingView {

    override fun onPageReady(landing: LandingModel) {
        val command = OnPageReadyCommand(landing)
        // beforeApply records the command under AddToEndSingleStrategy, which drops an earlier
        // command of the same kind, so only the latest onPageReady is kept.
        viewCommands.beforeApply(command)

        // Returning here leaves the command queued but unapplied.
        if (hasNotView()) return

        views.forEach { it.onPageReady(landing) }

        // afterApply lets the strategy update the queue once the views have run the command.
        viewCommands.afterApply(command)
    }

    override fun onError() {
        val command = OnErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onError() }

        viewCommands.afterApply(command)
    }


    inner class OnPageReadyCommand(val landing: LandingModel)
        : ViewCommand<LandingView>("onPageReady", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LandingView) {
            view.onPageReady(landing)
        }
    }

    inner class OnErrorCommand
        : ViewCommand<LandingView>("onError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LandingView) {
            view.onError()
        }
    }

}
