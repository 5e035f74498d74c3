package velbeno.words.leadgeneration.ui.multiproductshowcase

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its class name
class `MultiProductShowcasePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state object on each call.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ShowcaseView$$State`()
    }
}
