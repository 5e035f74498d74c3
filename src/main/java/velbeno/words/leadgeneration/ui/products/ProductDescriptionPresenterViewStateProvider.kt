/*
 * Supplies the presenter's view state, creating a new ProductDescriptionView$$State on each
 * getViewState call.
 */
package velbeno.words.leadgeneration.ui.products

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProductDescriptionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProductDescriptionView$$State`()
    }

}
