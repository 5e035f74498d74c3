package velbeno.words.ui.settingmain

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its class name
open class `SettingMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state object, so presenters never share a command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `SettingMainView$$State`()
}
