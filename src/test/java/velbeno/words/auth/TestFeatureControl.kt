package velbeno.words.auth

import velbeno.words.core.data.AppType
import velbeno.words.core.domain.featurecontrol.FeatureControlProviderBaseImpl

/** The app's feature switches as FeatureControlImpl sets them (no teachers' app), with the dark theme on. */
class TestFeatureControl : FeatureControlProviderBaseImpl(hashMapOf("LEADERBOARD" to false, "TEACHERS" to false)) {
    override fun appType(): AppType = AppType.WORDS
    override fun isSelfStudyEnabled(): Boolean = false
    override fun isMediaEnabled(): Boolean = false
    override fun isDarkThemeEnabled(): Boolean = true
}
