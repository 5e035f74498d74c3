/*
 * Same generated state class as for LanguageSelectPresenter, since both presenters share the view.
 */
package velbeno.words.settings.ui.languageselect

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LanguageSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LanguageSelectView$$State`()
}
