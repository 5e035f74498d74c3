/*
 * Gives Moxy a new ListenSpeakTranslateView$$State on every request for this presenter's view
 * state.
 */
package velbeno.words.selfstudy.ui.course.listen.speak

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ListenSpeakTranslatePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ListenSpeakTranslateView$$State`()
    }
}
