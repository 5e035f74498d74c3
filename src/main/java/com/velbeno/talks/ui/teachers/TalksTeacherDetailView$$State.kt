/*
 * Moxy view state for TalksTeacherDetailView. Each call is wrapped as a command, recorded in the
 * command queue, forwarded to every attached view and then marked as applied. Both commands use
 * AddToEndSingleStrategy, so a newly attached view receives only the last render and the last
 * setPlayer.
 */
package com.velbeno.talks.ui.teachers

import com.google.android.exoplayer2.SimpleExoPlayer
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TalksTeacherDetailView$$State` : MvpViewState<TalksTeacherDetailView>(), TalksTeacherDetailView {

    override fun render(state: TalksTeacherDetailView.State) {
        val command = RenderCommand(state)
        viewCommands.beforeApply(command)
        // With no view attached, the command is only queued and is replayed when a view attaches.
        if (hasNotView()) return
        views.forEach { it.render(state) }
        viewCommands.afterApply(command)
    }

    override fun setPlayer(player: SimpleExoPlayer?) {
        val command = SetPlayerCommand(player)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPlayer(player) }
        viewCommands.afterApply(command)
    }

    inner class RenderCommand(val state: TalksTeacherDetailView.State) :
        ViewCommand<TalksTeacherDetailView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksTeacherDetailView) = view.render(state)
    }

    inner class SetPlayerCommand(val player: SimpleExoPlayer?) :
        ViewCommand<TalksTeacherDetailView>("setPlayer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksTeacherDetailView) = view.setPlayer(player)
    }
}
