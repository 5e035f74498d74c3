/*
 * Gives Moxy a new SelfStudyVideoView$$State whenever this presenter's view state is requested.
 */
package com.velbeno.selfstudy_video.ui.render

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelfStudyVideoRenderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelfStudyVideoView$$State`()
    }
}
