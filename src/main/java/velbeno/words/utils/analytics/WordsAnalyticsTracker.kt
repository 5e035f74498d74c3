/*
 * Defines the app shell's analytics events. Each method fires one named event through
 * AnalyticsTrackerBase, which is built on the injected tracker list, and some events set one
 * parameter in a lambda. @JvmSuppressWildcards keeps the parameter type List<AnalyticsTracker>, so
 * it matches the list AnalyticsModule provides.
 */
package velbeno.words.utils.analytics

import javax.inject.Inject

import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.LessonMode
import velbeno.words.core.util.analytics.trackEventControl

/**
 * The app shell's own events: onboarding choices, shortcuts, referral sharing, lesson screens.
 */
class WordsAnalyticsTracker @Inject constructor(
    tracker: List<@JvmSuppressWildcards AnalyticsTracker>
) : AnalyticsTrackerBase(tracker) {

    fun openLeadgen() = trackEventControl("open leadgen")

    fun signIn() = trackEventControl("sign in clicked")

    fun onShowSelfStudyOrAnonymousProfile() = trackEventControl("selfstudy or anonymous profile shown")

    /** [shortcut] is the launch intent's type, e.g. "shortcut_training". */
    fun usingShortcut(shortcut: String) = trackEventControl("using shortcut") {
        // The value is passed through unchanged as the event's shortcut parameter.
        it["shortcut"] = shortcut
    }

    fun slaLessonScreen(lessonMode: LessonMode) = trackEventControl("lesson screen opened") {
        // The lesson mode is sent as its enum constant name in lower case.
        it["lesson_mode"] = lessonMode.name.lowercase()
    }

    /**
     * The four referral buttons share one event name and differ only in the channel value.
     */
    fun onReferralShareVKPressed() = referralShare("vk")

    fun onReferralShareSmsPressed() = referralShare("sms")

    fun onReferralShareEmailPressed() = referralShare("email")

    fun onReferralSharePressedOther() = referralShare("other")

    private fun referralShare(channel: String) = trackEventControl("referral share pressed") {
        it["channel"] = channel
    }
}
