/*
 * Gives Moxy a new CatalogNewView$$State whenever CatalogNewPresenter needs a view state.
 */
package velbeno.words.mywords.ui.catalog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CatalogNewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CatalogNewView$$State`()
    }
}
