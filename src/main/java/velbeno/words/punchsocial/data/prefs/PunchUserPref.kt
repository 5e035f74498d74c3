/*
 * Exposes two reactive preferences: a daily-match flag and a stored analytics-state object.
 */
package velbeno.words.punchsocial.data.prefs

import com.f2prateek.rx.preferences2.Preference

import velbeno.words.punchsocial.data.model.TodoAnalyticsState

interface PunchUserPref {
    val dailyMatch: Preference<Boolean>
    val todoAnalyticsState: Preference<TodoAnalyticsState>
}
