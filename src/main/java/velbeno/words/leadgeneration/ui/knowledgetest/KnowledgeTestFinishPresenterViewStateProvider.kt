/*
 * Gives Moxy a ResultView$$State to buffer and replay commands for this presenter's views.
 */
package velbeno.words.leadgeneration.ui.knowledgetest

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KnowledgeTestFinishPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ResultView$$State`()
}
