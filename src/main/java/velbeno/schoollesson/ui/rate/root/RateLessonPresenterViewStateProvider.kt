/*
 * Gives Moxy a new RateLessonView state object, so each presenter keeps its own command history.
 */
package velbeno.schoollesson.ui.rate.root

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RateLessonPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RateLessonView$$State`()
    }
}
