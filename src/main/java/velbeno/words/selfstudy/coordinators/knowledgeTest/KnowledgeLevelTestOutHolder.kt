/*
 * Receives the knowledge test's outward commands. A finished test opens the result screen for the
 * product set through setProductId, and stopping the test exits the router.
 */
package velbeno.words.selfstudy.coordinators.knowledgeTest

import javax.inject.Inject

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestOutCmd
import velbeno.words.selfstudy.ui.knowledgeTest.ShowFinishTestCmd
import velbeno.words.selfstudy.ui.knowledgeTest.StopTrainingTestCmd

/**
 * Итог теста открывает экран результата для продукта; выход из теста закрывает его экран
 */
class KnowledgeLevelTestOutHolder @Inject constructor(
    private val router: MvpRouter,
    private val selfStudyFeatureRequest: SelfStudyFeatureRequest
) : IKnowledgeLevelTestOutHolder {

    /**
     * Stays null until setProductId is called, and a result sent before that passes null on.
     */
    private var productId: Long? = null

    override fun setProductId(productId: Long) {
        this.productId = productId
    }

    /**
     * The lambda reads productId only when a command arrives, so setProductId still takes effect
     * after out was handed out.
     */
    override val out: (KnowledgeLevelTestOutCmd) -> Unit = { cmd ->
        when (cmd) {
            is ShowFinishTestCmd -> selfStudyFeatureRequest.openKnowledgeTestResultScreen(cmd.result, productId)
            StopTrainingTestCmd -> router.exit()
        }
    }
}
