/*
 * Keeps the Talks cache in a private shared-preferences file, read and written through
 * RxSharedPreferences. Each of the three values lives under its own key and is converted between
 * its stored form and its model by a SimpleClassConverter built from one shared Gson and the model
 * class. Each Preference is made on first access, and until a value is written, reading it gives
 * the default supplied here: the default working hours, or an empty teachers or topics response.
 */
package com.velbeno.talks.data.preferences

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.velbeno.talks.data.model.network.TalksTeachersResponse
import com.velbeno.talks.data.model.network.TalksTopicsResponse
import com.velbeno.talks.data.model.ui.DEFAULT_END_TIME
import com.velbeno.talks.data.model.ui.DEFAULT_START_TIME
import com.velbeno.talks.data.model.ui.TalksAvailability
import javax.inject.Inject
import velbeno.words.core.util.SimpleClassConverter

class TalksPreferencesImpl @Inject constructor(context: Context) : TalksPreferences {

    /**
     * Renaming a KEY_ constant leaves values stored under the old name unread, so readers get the
     * default again.
     */
    companion object {
        private const val PREFS_NAME = "talks_prefs"
        private const val KEY_AVAILABILITY = "talks_availability"
        private const val KEY_TEACHERS = "talks_teachers"
        private const val KEY_TOPICS = "talks_topics"
    }

    private val gson = Gson()
    private val rxSharedPreferences =
        RxSharedPreferences.create(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))

    override val talksAvailability: Preference<TalksAvailability> by lazy {
        rxSharedPreferences.getObject(
            KEY_AVAILABILITY,
            TalksAvailability(DEFAULT_START_TIME, DEFAULT_END_TIME),
            SimpleClassConverter(gson, TalksAvailability::class.java)
        )
    }

    override val teachers: Preference<TalksTeachersResponse> by lazy {
        rxSharedPreferences.getObject(
            KEY_TEACHERS,
            TalksTeachersResponse.empty(),
            SimpleClassConverter(gson, TalksTeachersResponse::class.java)
        )
    }

    override val topics: Preference<TalksTopicsResponse> by lazy {
        rxSharedPreferences.getObject(
            KEY_TOPICS,
            TalksTopicsResponse.empty(),
            SimpleClassConverter(gson, TalksTopicsResponse::class.java)
        )
    }
}
