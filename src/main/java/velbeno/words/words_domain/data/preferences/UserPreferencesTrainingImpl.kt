/*
 * Keeps both training values in the private "user_training" SharedPreferences. Reads fall back to
 * -1 for the wordset id and 0 for the count when nothing is stored. Writes use apply, which
 * returns before the value reaches disk.
 */
package velbeno.words.words_domain.data.preferences

import android.content.Context
import javax.inject.Inject

class UserPreferencesTrainingImpl @Inject constructor(context: Context) : UserPreferencesTraining {

    private val prefs = context.getSharedPreferences("user_training", Context.MODE_PRIVATE)

    override var irregularWordsetId: Int
        get() = prefs.getInt(KEY_IRREGULAR_WORDSET_ID, NO_WORDSET)
        set(value) = prefs.edit().putInt(KEY_IRREGULAR_WORDSET_ID, value).apply()

    override var finishedTrainingsCount: Int
        get() = prefs.getInt(KEY_FINISHED_TRAININGS_COUNT, 0)
        set(value) = prefs.edit().putInt(KEY_FINISHED_TRAININGS_COUNT, value).apply()

    private companion object {
        const val KEY_IRREGULAR_WORDSET_ID = "irregular_wordset_id"
        const val KEY_FINISHED_TRAININGS_COUNT = "finished_trainings_count"
        const val NO_WORDSET = -1
    }
}
