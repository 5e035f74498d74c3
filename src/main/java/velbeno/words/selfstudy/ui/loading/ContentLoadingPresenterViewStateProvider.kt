/*
 * Gives Moxy the command-buffering view state that sits between the presenter and
 * ContentLoadingView.
 */
package velbeno.words.selfstudy.ui.loading

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContentLoadingPresenter$$ViewStateProvider`: ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {
    // Returns a new state instance on every call.
    return `ContentLoadingView$$State`()
  }
}
