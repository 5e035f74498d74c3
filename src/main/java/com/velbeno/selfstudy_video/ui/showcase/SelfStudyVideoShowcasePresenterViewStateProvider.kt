/*
 * Gives Moxy a new `SelfStudyVideoShowcaseView$$State` to use as this presenter's view state.
 */
package com.velbeno.selfstudy_video.ui.showcase

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelfStudyVideoShowcasePresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = `SelfStudyVideoShowcaseView$$State`()
}
