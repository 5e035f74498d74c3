/*
 * Supplies the view state for MultiProductActionPresenter, building a new
 * MultiProductActionView$$State on each call.
 */
package velbeno.words.profilestudent.ui.multiproduct.action

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MultiProductActionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MultiProductActionView$$State`()
}
