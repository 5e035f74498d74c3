package velbeno.words.settings.ui.languageselect

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.preferences.ContentLanguageProvider
import velbeno.words.core.domain.ContentLanguageManager
import velbeno.words.core.domain.account.Language
import velbeno.words.settings.SettingsFeatureRequest

/**
 * The dictionary and content languages to choose from; a choice takes effect once confirmed.
 */
abstract class BaseLanguageSelectPresenter(
    protected val featureRequest: SettingsFeatureRequest,
    private val languagesProvider: ContentLanguageProvider,
    protected val contentLanguageManager: ContentLanguageManager
) : MvpBasePresenter<LanguageSelectView>() {

    /** When set, a confirmed change also reloads the content in the new language. */
    open val checkContentLoading: Boolean = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.loadLanguages(languagesProvider.getLanguages(), contentLanguageManager.getContentLanguage())
    }

    abstract fun onContinueClicked(selectedLanguage: Language)

    fun onLanguageConfirmed(selectedLanguage: Language) {
        contentLanguageManager.setContentLanguage(selectedLanguage)
        featureRequest.contentLanguageChanged()
        if (checkContentLoading) {
            featureRequest.performAutoSync()
        }
    }
}
