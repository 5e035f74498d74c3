/*
 * Supplies Moxy with a render-command view state for the base widget presenter, typed with Any.
 */
package velbeno.words.schoolpayment.ui.widget.base

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BaseWidgetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseWidgetView$$State`<Any>()
    }

}
