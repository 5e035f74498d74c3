package velbeno.words.core.data.preferences

import velbeno.words.core.domain.account.Language

/** The content languages the app offers. */
interface ContentLanguageProvider {
    fun getLanguages(): List<Language>
}
