/*
 * Contract for a screen that shows one topic with progress and error handling; only the latest
 * bindTopic call is kept for replay.
 */
package com.velbeno.talks.ui.topics.detail

import com.velbeno.talks.data.model.network.Topic
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface TalksTopicsDetailView : MvpView, MoxyProgressIndicator {
    @AddToEndSingle
    fun bindTopic(topic: Topic)
}
