/*
 * Handles continuing from the settings language screen. Continuing only asks the view for the
 * confirmation dialog and does not store the choice here. It also turns on checkContentLoading for
 * the shared logic in BaseLanguageSelectPresenter.
 */
package velbeno.words.settings.ui.languageselect

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.words.core.data.preferences.ContentLanguageProvider
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.domain.ContentLanguageManager
import velbeno.words.core.domain.account.Language
import velbeno.words.settings.SettingsFeatureRequest

@InjectViewState
@FragmentScope
class LanguageSettingsPresenter @Inject constructor(
    featureRequest: SettingsFeatureRequest,
    languagesProvider: ContentLanguageProvider,
    contentLanguageManager: ContentLanguageManager,
) : BaseLanguageSelectPresenter(featureRequest, languagesProvider, contentLanguageManager) {

    override val checkContentLoading: Boolean = true

    override fun onContinueClicked(selectedLanguage: Language) {
        viewState.showConfirmLanguageDialog()
    }
}
