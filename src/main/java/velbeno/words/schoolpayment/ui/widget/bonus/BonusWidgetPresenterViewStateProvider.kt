/*
 * Tells Moxy to give BonusWidgetPresenter the bonus-typed view state that queues render commands.
 */
package velbeno.words.schoolpayment.ui.widget.bonus

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BonusWidgetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BonusView$$State`()
    }

}
