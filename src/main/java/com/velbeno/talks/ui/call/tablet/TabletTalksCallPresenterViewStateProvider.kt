package com.velbeno.talks.ui.call.tablet

import com.velbeno.talks.ui.call.`BaseTalksMainView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this class by name: presenter class name + "$$ViewStateProvider".
class `TabletTalksCallPresenter$$ViewStateProvider` : ViewStateProvider() {

   /**
    * Returns the base view state type, the same one the phone provider uses.
    */
   override fun getViewState(): MvpViewState<out MvpView> {
      return `BaseTalksMainView$$State`()
   }
}
