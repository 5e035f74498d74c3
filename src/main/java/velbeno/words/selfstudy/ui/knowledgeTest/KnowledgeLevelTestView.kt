/*
 * Empty view contract; its OneExecutionStateStrategy default means commands are delivered once,
 * not replayed.
 */
package velbeno.words.selfstudy.ui.knowledgeTest

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface KnowledgeLevelTestView : MvpView {
}
