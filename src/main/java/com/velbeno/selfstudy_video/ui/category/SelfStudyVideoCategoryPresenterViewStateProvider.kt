/*
 * Gives Moxy a new `SelfStudyVideoCategoryView$$State` as the category presenter's view state.
 */
package com.velbeno.selfstudy_video.ui.category

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelfStudyVideoCategoryPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SelfStudyVideoCategoryView$$State`()
}
