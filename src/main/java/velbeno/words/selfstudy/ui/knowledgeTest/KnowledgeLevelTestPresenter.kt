/*
 * Connects the knowledge-level test screen to its coordinator: the output channel comes from the
 * out holder at construction, and the fragment passes the product ID into that holder.
 */
package velbeno.words.selfstudy.ui.knowledgeTest

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.selfstudy.coordinators.knowledgeTest.IKnowledgeLevelTestOutHolder
import velbeno.words.selfstudy.coordinators.knowledgeTest.KnowledgeLevelTestCoordinator

@InjectViewState
class KnowledgeLevelTestPresenter @Inject constructor(
    private val knowledgeLevelTestCoordinator: KnowledgeLevelTestCoordinator,
    private val outHolder: IKnowledgeLevelTestOutHolder
) : OutMvpBasePresenter<KnowledgeLevelTestView, KnowledgeLevelTestOutCmd>() {

    init {
        setOut(outHolder.out)
    }

    fun setProductId(productId: Long) {
        outHolder.setProductId(productId)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy calls this once per presenter, so the coordinator is not restarted when the view is
        // recreated.
        knowledgeLevelTestCoordinator.start(out)
    }
}
