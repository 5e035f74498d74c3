/*
 * Stores homework data as JSON strings in one shared preferences file and exposes each value as an
 * rx Preference that can be read, written and observed. A Gson instance with a custom Date adapter
 * backs a SimpleClassConverter for each value, so dates in the cached objects are parsed by that
 * deserializer when read back. Each preference is built lazily on first access and then reused for
 * the life of this object.
 */
package velbeno.words.homework.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date
import javax.inject.Inject
import velbeno.words.core.data.model.homework.HomeworkEntityPair
import velbeno.words.core.data.network.gson.CustomDateJsonDeserializer
import velbeno.words.core.util.SimpleClassConverter
import velbeno.words.homework.ui.unwidget.HomeworkBlockInfo

class HomeworkPreferencesImpl @Inject constructor(context: Context) : HomeworkPreferences {
    private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, CustomDateJsonDeserializer)
            .create()
    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, 0)
    private val rxSharedPreferences: RxSharedPreferences = RxSharedPreferences.create(sharedPreferences)


    /**
     * When the key is absent, get() returns the empty HomeworkEntityPair default rather than null.
     */
    override val vimboxHomeLessons: Preference<HomeworkEntityPair> by lazy {
        rxSharedPreferences.getObject("KEY_VIMBOX_HOMEWORK_RESPONSE_2.0", HomeworkEntityPair(), SimpleClassConverter(gson, HomeworkEntityPair::class.java))
    }

    override val ebookHomeLessons: Preference<HomeworkEntityPair> by lazy {
        rxSharedPreferences.getObject("KEY_EBOOK_HOMEWORK_RESPONSE_2.0", HomeworkEntityPair(), SimpleClassConverter(gson, HomeworkEntityPair::class.java))
    }

    override val stepsForLastUnfinishedHomework: Preference<HomeworkBlockInfo> by lazy {
        rxSharedPreferences.getObject("KEY_STEPS_HOMEWORK_RESPONSE", HomeworkBlockInfo(), SimpleClassConverter(gson, HomeworkBlockInfo::class.java))
    }

    companion object {
        private const val PREFS_NAME = "words_prefs"
    }
}
