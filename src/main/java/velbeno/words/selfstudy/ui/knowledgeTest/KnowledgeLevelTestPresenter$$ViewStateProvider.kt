/*
 * Supplies Moxy with a new KnowledgeLevelTestView$$State object each time a presenter view state
 * is needed.
 */
package velbeno.words.selfstudy.ui.knowledgeTest

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KnowledgeLevelTestPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `KnowledgeLevelTestView$$State`()
    }
}
