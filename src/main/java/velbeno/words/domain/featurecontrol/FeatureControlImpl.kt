/*
 * Decides which app features are on. It seeds the base provider with LEADERBOARD and TEACHERS
 * switched off. Each other check is answered from the stored app type, the content language, or
 * whether the device supports dark mode. Group chat needs app type JOINED_WORDS, and self-study
 * and media both follow the same language check.
 */
package velbeno.words.domain.featurecontrol

import javax.inject.Inject
import velbeno.uikit.ext.isDarkModeSupported
import velbeno.words.core.data.AppType
import velbeno.words.core.domain.ContentLanguageManager
import velbeno.words.core.domain.featurecontrol.FeatureControlProviderBaseImpl
import velbeno.words.messenger.data.preferences.UserPreferencesM

class FeatureControlImpl @Inject constructor(
    private val userPreferencesM: UserPreferencesM,
    private val contentLanguageManager: ContentLanguageManager
) : FeatureControlProviderBaseImpl(
    hashMapOf(
        "LEADERBOARD" to false,
        "TEACHERS" to false
    )
) {
    override fun isGroupChatEnabled(): Boolean {
        return appType() == AppType.JOINED_WORDS
    }

    override fun appType() = userPreferencesM.appType.get()

    override fun isSelfStudyEnabled() =
        contentLanguageManager.isRuSpeakingOrFromRuByUaKz()

    override fun isMediaEnabled() =
        contentLanguageManager.isRuSpeakingOrFromRuByUaKz()

    override fun isDarkThemeEnabled(): Boolean {
        return isDarkModeSupported
    }
}
