package com.velbeno.talks.data.preferences

import com.f2prateek.rx.preferences2.Preference
import com.velbeno.talks.data.model.network.TalksTeachersResponse
import com.velbeno.talks.data.model.network.TalksTopicsResponse
import com.velbeno.talks.data.model.ui.TalksAvailability

/**
 * The Talks cache: working hours from the sync, and the last teachers and topics loaded.
 */
interface TalksPreferences {
    val talksAvailability: Preference<TalksAvailability>
    val teachers: Preference<TalksTeachersResponse>
    val topics: Preference<TalksTopicsResponse>
}
