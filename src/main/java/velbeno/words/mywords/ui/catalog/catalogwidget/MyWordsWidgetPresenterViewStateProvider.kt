/*
 * Supplies a new MyWordsView$$State through which the presenter's view calls are recorded and
 * forwarded.
 */
package velbeno.words.mywords.ui.catalog.catalogwidget

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MyWordsWidgetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyWordsView$$State`()
    }
}
