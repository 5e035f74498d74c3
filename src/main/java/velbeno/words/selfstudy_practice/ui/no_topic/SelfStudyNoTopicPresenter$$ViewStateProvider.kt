/*
 * Supplies Moxy with a fresh SelfStudyNoTopicView$$State as the view state of
 * SelfStudyNoTopicPresenter.
 */
package velbeno.words.selfstudy_practice.ui.no_topic

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelfStudyNoTopicPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SelfStudyNoTopicView$$State`()
}
