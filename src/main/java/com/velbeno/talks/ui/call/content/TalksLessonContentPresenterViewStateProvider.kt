/*
 * Gives Moxy a new state object for TalksLessonContentPresenter, which queues and replays its view
 * commands.
 */
package com.velbeno.talks.ui.call.content

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TalksLessonContentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TalksLessonContentView$$State`()
}
