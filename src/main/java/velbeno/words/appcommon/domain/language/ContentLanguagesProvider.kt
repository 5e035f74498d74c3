package velbeno.words.appcommon.domain.language

import javax.inject.Inject
import velbeno.words.core.data.preferences.ContentLanguageProvider
import velbeno.words.core.domain.account.Language

/** The languages the learning content (translations, titles) is offered in; English is the fallback. */
class ContentLanguagesProvider @Inject constructor() : ContentLanguageProvider {

    override fun getLanguages(): List<Language> = LANGUAGES

    companion object {
        const val ENGLISH = "en"
        const val RUSSIAN = "ru"

        private val LANGUAGES = listOf(
            Language(RUSSIAN, "ru", "Русский", "Russian"),
            Language("uk", "uk", "Українська", "Ukrainian"),
            Language(ENGLISH, "en", "English", "English")
        )
    }
}
