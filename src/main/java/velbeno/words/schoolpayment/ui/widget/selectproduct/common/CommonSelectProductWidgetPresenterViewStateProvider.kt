/*
 * Supplies Moxy with the presenter's view state, a new CommonSelectProductView state object on
 * each call.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.common

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CommonSelectProductWidgetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CommonSelectProductView$$State`()
    }

}
