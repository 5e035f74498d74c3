/*
 * Stands between the presenter and the attached fragments. Each call is first stored as a command
 * under Moxy's AddToEndSingle strategy. It is then delivered at once to every attached view, or
 * kept for replay when no view is attached.
 */
package com.velbeno.selfstudy_video.ui.result

import com.velbeno.selfstudy_video.domain.ResultParams
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `SelfStudyVideoResultView$$State` : MvpViewState<SelfStudyVideoResultView>(),
        SelfStudyVideoResultView {

    /**
     * beforeApply stores the command first, so the early return on no view still leaves it queued
     * for the next attach.
     */
    override fun updateState(params: ResultParams) {
        val command =
            UpdateStateCommand(
                params
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // Every attached view gets the call; afterApply then lets the strategy update the queue
        // for the applied command.
        for (view in views) {
            view.updateState(params)
        }

        viewCommands.afterApply(command)
    }

    override fun updateVideos(
        values: List<Any>
    ) {
        val command =
            UpdateVideosCommand(
                values
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateVideos(values)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the argument so the call can be replayed through apply when a view attaches later.
     */
    inner class UpdateStateCommand(val params: ResultParams) :
        ViewCommand<SelfStudyVideoResultView>(
            "updateState",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: SelfStudyVideoResultView) {
            view.updateState(params)
        }
    }

    /**
     * Keeps the list it was given, so the replayed list is the one last sent by the presenter.
     */
    inner class UpdateVideosCommand(val values: List<Any>) :
        ViewCommand<SelfStudyVideoResultView>(
            "updateVideos",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: SelfStudyVideoResultView) {
            view.updateVideos(values)
        }
    }
}
