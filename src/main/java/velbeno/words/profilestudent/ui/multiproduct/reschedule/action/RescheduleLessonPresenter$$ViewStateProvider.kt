package velbeno.words.profilestudent.ui.multiproduct.reschedule.action

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Class name is resolved by Moxy at runtime.
class `RescheduleLessonPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Moxy uses this to create the view state for RescheduleLessonPresenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `RescheduleView$$State`()
}
