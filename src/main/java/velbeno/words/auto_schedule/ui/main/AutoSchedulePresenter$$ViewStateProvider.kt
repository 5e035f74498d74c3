/*
 * Supplies Moxy with the generated state object that buffers and replays commands for this
 * presenter's view.
 */
package velbeno.words.auto_schedule.ui.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AutoSchedulePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AutoScheduleView$$State`()
    }
}
