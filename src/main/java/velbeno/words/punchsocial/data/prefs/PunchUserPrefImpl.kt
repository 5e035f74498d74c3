/*
 * Backs both preferences with one private SharedPreferences file named words_prefs, wrapped by
 * RxSharedPreferences. The analytics state is stored as JSON through a converter built on the Gson
 * from createGsonForApi.
 */
package velbeno.words.punchsocial.data.prefs

import android.content.Context
import android.content.SharedPreferences

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson

import javax.inject.Inject

import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.core.util.SimpleClassConverter
import velbeno.words.punchsocial.data.model.TodoAnalyticsState

class PunchUserPrefImpl @Inject constructor(context: Context) : PunchUserPref {

    companion object {
        const val PREFS_NAME = "words_prefs"
    }

    private var gson: Gson = createGsonForApi()
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val rxSharedPreferences = RxSharedPreferences.create(sharedPreferences)


    /**
     * Each read builds a new Preference handle over the key dailyMatchPref, and an absent value
     * reads as true.
     */
    override val dailyMatch: Preference<Boolean>
        get() = rxSharedPreferences.getBoolean("dailyMatchPref", true)

    override val todoAnalyticsState: Preference<TodoAnalyticsState>
        get() {
            return rxSharedPreferences.getObject(
                "punchTodoAnalyticsState",
                TodoAnalyticsState(),
                SimpleClassConverter(gson, TodoAnalyticsState::class.java)
            )
        }
}
