/*
 * Tells Moxy to back MultiProductInfoPresenter views with a new MultiProductInfoView$$State
 * instance.
 */
package velbeno.words.profilestudent.ui.multiproduct.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MultiProductInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MultiProductInfoView$$State`()
}
