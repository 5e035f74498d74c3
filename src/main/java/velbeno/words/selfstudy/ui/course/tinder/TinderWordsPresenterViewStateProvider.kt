/*
 * Gives Moxy the view state for TinderWordsPresenter, creating a new TinderWordsView$$State on
 * each call.
 */
package velbeno.words.selfstudy.ui.course.tinder

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TinderWordsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TinderWordsView$$State`()
    }

}
