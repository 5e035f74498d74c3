/*
 * View state for KnowledgeLevelTestView; it holds no commands, as the view declares none.
 */
package velbeno.words.selfstudy.ui.knowledgeTest

import moxy.viewstate.MvpViewState

class `KnowledgeLevelTestView$$State` : MvpViewState<KnowledgeLevelTestView>(), KnowledgeLevelTestView {

}
