/*
 * Tells Moxy to back BaseWidgetPresenter views with a new BaseWidgetView$$State instance.
 */
package velbeno.words.profilestudent.ui.multiproduct.base

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BaseWidgetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BaseWidgetView$$State`()
}
