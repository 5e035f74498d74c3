/*
 * Picks the content language from the stored choice, the system locale and the provider's list.
 * Region checks come from the locale and the telephony country. setContentLanguage writes the
 * choice that getContentLanguage reads first.
 */
package velbeno.words.appcommon.domain.language

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale
import javax.inject.Inject
import velbeno.words.appcommon.data.preferences.ContentLocalePreferences
import velbeno.words.core.domain.ContentLanguageManager
import velbeno.words.core.domain.account.Language
import velbeno.words.core.util.ui.SystemLocaleProvider

/**
 * The content language is the one the user chose, else the device language when it is offered,
 * else English.
 */
class ContentLanguageManagerImpl @Inject constructor(
    private val languagesProvider: ContentLanguagesProvider,
    private val localeProvider: SystemLocaleProvider,
    private val userPreferences: ContentLocalePreferences,
    private val context: Context
) : ContentLanguageManager {

    override fun getContentLanguage(): Language {
        val languages = languagesProvider.getLanguages()
        // Example: with no stored choice, system locale uk_UA gives Ukrainian, while fr_FR falls
        // through to English. first throws if the provider's list ever drops English.
        return languages.firstOrNull { it.locale == userPreferences.contentLocale }
            ?: languages.firstOrNull { it.locale == systemLanguage() }
            ?: languages.first { it.locale == ContentLanguagesProvider.ENGLISH }
    }

    override fun setContentLanguage(language: Language) {
        userPreferences.contentLocale = language.locale
    }

    override fun getSystemLocale(): String = localeProvider.getCurrentLocale()

    /**
     * True for a "ru" system language, or for a country in RU_BY_UA_KZ whatever the language.
     */
    override fun isRuSpeakingOrFromRuByUaKz(): Boolean =
        systemLanguage() == ContentLanguagesProvider.RUSSIAN || country() in RU_BY_UA_KZ

    /**
     * Lead generation follows the same language-or-country rule.
     */
    override fun shouldShowLeadGeneration(): Boolean = isRuSpeakingOrFromRuByUaKz()

    /** The content has Russian and English titles; other languages show the English ones. */
    override fun isEnglishFallbackNeeded(): Boolean =
        getContentLanguage().locale != ContentLanguagesProvider.RUSSIAN

    /**
     * Takes the part before '_' in lower case, e.g. ru_RU gives ru. A locale without '_' is used
     * whole.
     */
    private fun systemLanguage(): String = getSystemLocale().substringBefore('_').lowercase(Locale.ROOT)

    /** The SIM's country, else the network's, else the device locale's. */
    private fun country(): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Empty entries are skipped, so a missing SIM country falls through to the network's and
        // then to the locale's part after '_'. With nothing found the result is "", which matches
        // no country.
        return listOfNotNull(telephony?.simCountryIso, telephony?.networkCountryIso, getSystemLocale().substringAfter('_', ""))
            .firstOrNull { it.isNotEmpty() }
            .orEmpty()
            .uppercase(Locale.ROOT)
    }

    companion object {
        private val RU_BY_UA_KZ = setOf("RU", "BY", "UA", "KZ")
    }
}
