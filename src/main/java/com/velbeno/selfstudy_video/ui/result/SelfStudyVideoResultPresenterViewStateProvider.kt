/*
 * Gives Moxy a fresh view-state object for the result presenter on each call.
 */
package com.velbeno.selfstudy_video.ui.result

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelfStudyVideoResultPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelfStudyVideoResultView$$State`()
    }
}
