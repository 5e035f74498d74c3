/*
 * Moxy view state that records each view call as a command, so that a view attached later can be
 * brought up to date. Every override follows the same order: build the command, pass it to
 * viewCommands.beforeApply so its strategy can queue it, return early when no view is attached,
 * and otherwise call each view and then afterApply. bindTopic keeps only its newest command. The
 * two progress commands share one command tag. Error commands are meant to run once.
 */
package com.velbeno.talks.ui.topics.detail

import com.velbeno.talks.data.model.network.Topic
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `TalksTopicsDetailView$$State` : MvpViewState<TalksTopicsDetailView>(), TalksTopicsDetailView {
    override fun bindTopic(topic: Topic) {
        val command = BindTopicCommand(topic)
        viewCommands.beforeApply(command)
        // Returning here leaves the command in the queue, so a view attached later receives it on
        // restore; afterApply is skipped in that case.
        if (hasNotView()) return
        views.forEach {
            it.bindTopic(topic)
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

    override fun showError(tag: String?, error: Exception?, holder: ShouldBreakHolder?) {
        val command = ShowErrorCommand(tag, error, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(tag, error, holder)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Under AddToEndSingleStrategy, a new bindTopic replaces the earlier one queued, so a restored
     * view gets only the latest topic.
     */
    inner class BindTopicCommand(val topic : Topic)
        : ViewCommand<TalksTopicsDetailView>("bindTopic", AddToEndSingleStrategy::class.java) {
        override fun apply(it: TalksTopicsDetailView) {
            it.bindTopic(topic)
        }
    }

    /**
     * Show and hide both use the command tag ProgressIndicator under AddToEndSingleTagStrategy;
     * the tag argument passed to the view is a separate value.
     */
    inner class ShowProgressCommand(@JvmField val tag: String)
        : ViewCommand<TalksTopicsDetailView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(it: TalksTopicsDetailView) {
            it.showProgress(tag)
        }
    }

    inner class HideProgressCommand(@JvmField val tag: String)
        : ViewCommand<TalksTopicsDetailView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(it: TalksTopicsDetailView) {
            it.hideProgress(tag)
        }
    }

    /**
     * OneExecutionStateStrategy removes the command once a view has received it, so a reattached
     * view does not see the error again; all three arguments may be null.
     */
    inner class ShowErrorCommand(
        @JvmField val tag: String?,
        val error: Exception?, val holder: ShouldBreakHolder?
    )
        : ViewCommand<TalksTopicsDetailView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(it: TalksTopicsDetailView) {
            it.showError(tag, error, holder)
        }
    }

}
