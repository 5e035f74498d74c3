/*
 * Declares the switches the app checks to decide which features and integrations are active, plus
 * the app type. Implementations supply each answer; only media has a default, and that default is
 * on.
 */
package velbeno.words.core.domain.featurecontrol

import velbeno.words.core.data.AppType

interface FeatureControlProvider {
    fun appType(): AppType
    fun isGoogleServicesEnabled(): Boolean
    fun isSmsEnabled(): Boolean
    fun isNotificationsEnabled(): Boolean
    fun isOnboardingEnabled(): Boolean
    fun isEbookEnabled(): Boolean
    fun isLeaderboardEnabled(): Boolean
    fun isFeedbackEnabled(): Boolean
    fun isAppUpdateEnabled(): Boolean
    fun isMediaEnabled(): Boolean = true
    fun isBalanceInfoEnabled(): Boolean
    fun isReferralWidgetEnabled(): Boolean
    fun isStoriesEnabled(): Boolean
    fun isChatScreenEnabled(): Boolean
    fun isDarkThemeEnabled(): Boolean
    fun isTeachers(): Boolean
    fun isSelfStudyEnabled(): Boolean
    fun isGroupChatEnabled(): Boolean
}
