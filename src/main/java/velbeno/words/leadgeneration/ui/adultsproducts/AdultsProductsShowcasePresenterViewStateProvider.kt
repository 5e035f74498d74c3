package velbeno.words.leadgeneration.ui.adultsproducts

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its name
class `AdultsProductsShowcasePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each presenter gets its own state, which keeps commands for views attached later.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `AdultsProductsShowcaseView$$State`()
}
