/*
 * Answers most feature checks by looking up a fixed string key in the supplied map. Dark theme and
 * group chat are hard-wired off, and subclasses must still supply the app type and the self-study
 * answer.
 */
package velbeno.words.core.domain.featurecontrol

abstract class FeatureControlProviderBaseImpl(val features: HashMap<String, Boolean>) :
    FeatureControlProvider {

    override fun isGoogleServicesEnabled() = isFeatureEnabled("GOOGLE_SERVICES")

    override fun isSmsEnabled() = isFeatureEnabled("SMS")

    override fun isNotificationsEnabled() = isFeatureEnabled("NOTIFICATIONS")

    override fun isOnboardingEnabled() = isFeatureEnabled("ONBOARDING")

    override fun isLeaderboardEnabled() = isFeatureEnabled("LEADERBOARD")

    override fun isAppUpdateEnabled() = isFeatureEnabled("UPDATE")

    override fun isEbookEnabled() = isFeatureEnabled("EBOOK")

    /**
     * A missing key counts as enabled and only an explicit false disables a feature. For example,
     * an empty map makes every keyed check return true.
     */
    private fun isFeatureEnabled(f: String) = this.features[f] ?: true

    override fun isFeedbackEnabled() = isFeatureEnabled("FEEDBACK")

    override fun isBalanceInfoEnabled() = isFeatureEnabled("BALANCE")

    override fun isReferralWidgetEnabled() = isFeatureEnabled("REFERRAL")

    override fun isStoriesEnabled() = isFeatureEnabled("STORIES")

    override fun isChatScreenEnabled() = isFeatureEnabled("CHAT_SCREEN")

    override fun isDarkThemeEnabled() = false

    override fun isTeachers() = isFeatureEnabled("TEACHERS")
    override fun isGroupChatEnabled(): Boolean {
        return false
    }
}
