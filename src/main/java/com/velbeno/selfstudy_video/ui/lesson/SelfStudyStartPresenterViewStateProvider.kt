/*
 * Gives Moxy a new SelfStudyStartLessonView$$State as the view state for SelfStudyStartPresenter,
 * with a fresh instance on each call.
 */
package com.velbeno.selfstudy_video.ui.lesson

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelfStudyStartPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelfStudyStartLessonView$$State`()
    }
}
