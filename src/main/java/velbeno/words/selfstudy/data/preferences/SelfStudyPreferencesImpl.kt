/*
 * Implements SelfStudyPreferences over one private self_study_prefs file, storing longs directly
 * and DTOs as Gson JSON strings. Parse and serialize exceptions are swallowed, so a corrupt entry
 * reads as null. putReloadTime records a sync moment, and isNeedToReloadContentAndState compares
 * it with the wall clock. Energy is written with commit, which blocks, while the other writes use
 * apply.
 */
package velbeno.words.selfstudy.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import velbeno.words.selfstudy.data.model.network.CourseLevelDto
import velbeno.words.selfstudy.data.model.network.EnergyResponse

class SelfStudyPreferencesImpl @Inject constructor(application: Context) :
    SelfStudyPreferences {

    companion object {
        const val PREFS_NAME = "self_study_prefs"
        private const val KEY_ENERGY = "KEY_ENERGY"
        private const val KEY_LAST_SYNC = "KEY_LAST_SYNC"
        private const val KEY_BLOCKING_TIME = "KEY_BLOCKING_TIME"
        private const val KEY_CURRENT_COURSE_LEVEL = "KEY_CURRENT_COURSE_LEVEL"
        private const val KEY_PENDING_COURSE_LEVEL = "KEY_PENDING_COURSE_LEVEL"
        /**
         * Minutes after the last recorded sync before a reload is due.
         */
        private const val RELOAD_INTERVAL_MINUTES = 10L
    }

    private val gson = Gson()
    private val sharedPreferences: SharedPreferences =
        application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Reads 0 until a value has been saved.
     */
    override var mechanicsBlockingTime: Long
        get() = sharedPreferences.getLong(KEY_BLOCKING_TIME, 0)
        set(value) {
            sharedPreferences.edit().putLong(KEY_BLOCKING_TIME, value).apply()
        }

    override fun getEnergy(): EnergyResponse? {
        return sharedPreferences.getString(KEY_ENERGY, null)?.let {
            try {
                gson.fromJson(it, EnergyResponse::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun putEnergy(energy: EnergyResponse?) {
        // A null energy keeps the previous value, whereas a null course level clears the stored
        // one.
        if (energy == null) return
        try {
            val json = gson.toJson(energy, EnergyResponse::class.java)
            sharedPreferences.edit().putString(KEY_ENERGY, json).commit()
        } catch (e: Exception) {
        }
    }


    override fun isNeedToReloadContentAndState(): Boolean {
        val lastSync = sharedPreferences.getLong(KEY_LAST_SYNC, 0L)
        val currentTime = System.currentTimeMillis()
        // Обновляем, если данных нет (первый запуск) или прошло больше 10 минут
        return lastSync <= 0 || (currentTime - lastSync) > TimeUnit.MINUTES.toMillis(
            RELOAD_INTERVAL_MINUTES
        )
    }

    /**
     * time must be in epoch milliseconds to match the System.currentTimeMillis value used by the
     * reload check.
     */
    override fun putReloadTime(time: Long) {
        sharedPreferences.edit().putLong(KEY_LAST_SYNC, time).apply()
    }

    override fun getCurrentCourseLevel(): CourseLevelDto? =
        sharedPreferences.getString(KEY_CURRENT_COURSE_LEVEL, null)?.let {
            try {
                gson.fromJson(it, CourseLevelDto::class.java)
            } catch (e: Exception) {
                null
            }
        }

    override fun putCurrentCourseLevel(courseLevelDto: CourseLevelDto?) {
        try {
            val json =
                courseLevelDto?.let { gson.toJson(it, CourseLevelDto::class.java) }
            // putString with null removes the key, so passing null clears the level and later
            // reads return null.
            sharedPreferences.edit().putString(KEY_CURRENT_COURSE_LEVEL, json).apply()
        } catch (e: Exception) {
        }
    }

    override fun getPendingCourseLevel(): CourseLevelDto? =
        sharedPreferences.getString(KEY_PENDING_COURSE_LEVEL, null)?.let {
            try {
                gson.fromJson(it, CourseLevelDto::class.java)
            } catch (e: Exception) {
                null
            }
        }

    override fun putPendingCourseLevel(courseLevelDto: CourseLevelDto?) {
        try {
            val json =
                courseLevelDto?.let { gson.toJson(it, CourseLevelDto::class.java) }
            // Null is handled as for the current level: it removes the pending entry.
            sharedPreferences.edit().putString(KEY_PENDING_COURSE_LEVEL, json).apply()
        } catch (e: Exception) {
        }
    }
}
