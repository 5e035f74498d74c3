/*
 * Handles continuing from the language picker. The chosen language is first stored through the
 * content language manager, and then the view is asked for the confirmation dialog. Loading the
 * languages and the other shared logic come from BaseLanguageSelectPresenter.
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
class LanguageSelectPresenter @Inject constructor(
    featureRequest: SettingsFeatureRequest,
    languagesProvider: ContentLanguageProvider,
    contentLanguageManager: ContentLanguageManager,
) : BaseLanguageSelectPresenter(featureRequest, languagesProvider, contentLanguageManager) {

    override fun onContinueClicked(selectedLanguage: Language) {
        // The choice is saved before the dialog is requested. LanguageSettingsPresenter skips this
        // step and only asks for the dialog.
        contentLanguageManager.setContentLanguage(selectedLanguage)
        viewState.showConfirmLanguageDialog()
    }
}
