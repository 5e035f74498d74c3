/*
 * Keeps training settings in the private training_settings shared preferences file. Each property
 * reads its key on every access and falls back to a default when the key is unset. Writes go
 * through apply, so they are saved asynchronously. Per-wordset save flags use one key per wordset
 * id and report null when never set.
 */
package velbeno.words.words_data.data.preferences

import android.content.Context
import javax.inject.Inject

/**
 * Training settings kept in their own shared preferences file.
 */
class TrainingSettingsPreferencesImpl @Inject constructor(context: Context) : TrainingSettingsPreferences {

    private val prefs = context.getSharedPreferences("training_settings", Context.MODE_PRIVATE)

    /**
     * The !! holds because a non-null default is given, and getString returns that default when
     * the key is absent.
     */
    override val soundVoice: String get() = prefs.getString(KEY_SOUND_VOICE, DEFAULT_VOICE)!!

    override val soundAccent: Int get() = prefs.getInt(KEY_SOUND_ACCENT, DEFAULT_ACCENT)

    override val soundVoiceLast: String? get() = prefs.getString(KEY_SOUND_VOICE_LAST, null)

    /**
     * Falls back to the current accent, so until a last accent is saved this equals soundAccent.
     */
    override val soundAccentLast: Int get() = prefs.getInt(KEY_SOUND_ACCENT_LAST, soundAccent)

    override val isAutoSaving: Boolean get() = prefs.getBoolean(KEY_AUTO_SAVING, false)

    override var exerciseCount: Int
        get() = prefs.getInt(KEY_EXERCISE_COUNT, DEFAULT_EXERCISE_COUNT)
        set(value) = prefs.edit().putInt(KEY_EXERCISE_COUNT, value).apply()

    /**
     * Defaults to true, so with nothing stored the settings count as synced.
     */
    override var isExerciseSettingsSynced: Boolean
        get() = prefs.getBoolean(KEY_EXERCISE_SYNCED, true)
        set(value) = prefs.edit().putBoolean(KEY_EXERCISE_SYNCED, value).apply()

    override val trainingDuration: Int get() = prefs.getInt(KEY_TRAINING_DURATION, DEFAULT_TRAINING_DURATION)

    /**
     * Gives three answers: null when the wordset was never set, otherwise the stored flag. For
     * example, wordset 12 reads the key wordset_save_12.
     */
    override fun isWordsetShouldSave(wordsetId: Int): Boolean? {
        val key = KEY_WORDSET_SAVE + wordsetId
        return if (prefs.contains(key)) prefs.getBoolean(key, false) else null
    }

    override fun setWordsetShouldSave(wordsetId: Int, save: Boolean) {
        prefs.edit().putBoolean(KEY_WORDSET_SAVE + wordsetId, save).apply()
    }

    override fun setTrainingDurationWithoutSync(durationInSec: Int) {
        prefs.edit().putInt(KEY_TRAINING_DURATION, durationInSec).apply()
    }

    private companion object {
        const val KEY_SOUND_VOICE = "sound_voice"
        const val KEY_SOUND_ACCENT = "sound_accent"
        const val KEY_SOUND_VOICE_LAST = "sound_voice_last"
        const val KEY_SOUND_ACCENT_LAST = "sound_accent_last"
        const val KEY_AUTO_SAVING = "auto_saving"
        const val KEY_EXERCISE_COUNT = "exercise_count"
        const val KEY_EXERCISE_SYNCED = "exercise_settings_synced"
        const val KEY_TRAINING_DURATION = "training_duration"
        const val KEY_WORDSET_SAVE = "wordset_save_"
        const val DEFAULT_VOICE = "female"
        const val DEFAULT_ACCENT = 0
        const val DEFAULT_EXERCISE_COUNT = 3
        const val DEFAULT_TRAINING_DURATION = 300
    }
}
