/*
 * Empty footer view contract; SkipStrategy means commands would not be replayed on re-attach.
 */
package velbeno.words.profilestudent.ui.multiproduct.payment

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SkipStrategy::class)
interface PaymentFooterView : MvpView {

}
