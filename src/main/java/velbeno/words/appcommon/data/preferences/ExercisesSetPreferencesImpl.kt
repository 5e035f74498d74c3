/*
 * Persists the user's exercise toggles in the private device_prefs file, which
 * AppVersionPreferenceImpl also uses. Most flags go straight through SharedPreferences, while
 * voice choice and irregular verbs go through RxSharedPreferences Preference objects over the same
 * file. Defaults differ: writing, listening, auto pronunciation and sound effects start on; image
 * choice, voice choice, irregular verbs and the spelling tutorial start off.
 */
package velbeno.words.appcommon.data.preferences

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject
import velbeno.words.words_data.data.preferences.ExercisesSetPreferences

class ExercisesSetPreferencesImpl @Inject constructor(
    context: Context
) : ExercisesSetPreferences {
    companion object {
        private const val PREFS_NAME = "device_prefs"
        private const val KEY_WRITING_TRAININGS_ENABLED = "writing_trainings_enabled"
        private const val KEY_LISTENING_TRAININGS_ENABLED = "listening_trainings_enabled"
        private const val KEY_AUTO_PRONUNCIATION_ENABLED = "auto_pronunciation_enabled"
        private const val KEY_SOUND_EFFECTS_ENABLED = "sound_effects_enabled"
        private const val KEY_IMAGE_CHOICE_TRAININGS_ENABLED = "image_choice_trainings_enabled"
        private const val KEY_SPELLING_TUTORIAL = "KEY_SPELLING_TUTORIAL"
    }

    private val editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val rxSharedPreferences = RxSharedPreferences.create(sharedPreferences)

    /**
     * This Preference is created eagerly, unlike irregularVerbsPref, which is created on first
     * access. Both read and write the same SharedPreferences as the plain getters.
     */
    private val voicePref = rxSharedPreferences.getBoolean(
        "voice_choice_trainings_enabled", false
    )

    override fun isVoiceChoiceTrainingsEnabled(): Boolean {
        return voicePref.get()
    }

    override fun setVoiceChoiceTrainingsEnabled(value: Boolean) {
        voicePref.set(value)
    }

    override fun isWritingTrainingsEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_WRITING_TRAININGS_ENABLED, true)
    }

    override fun setWritingTrainingsEnabled(value: Boolean) {
        // apply() writes to disk in the background but updates the in-memory value at once, so the
        // matching getter called right after sees the new value.
        sharedPreferences.edit().putBoolean(KEY_WRITING_TRAININGS_ENABLED, value).apply()
    }

    override fun isListeningTrainingsEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_LISTENING_TRAININGS_ENABLED, true)
    }

    override fun setListeningTrainingsEnabled(value: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_LISTENING_TRAININGS_ENABLED, value).apply()
    }

    override fun isImageChoiceTrainingsEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_IMAGE_CHOICE_TRAININGS_ENABLED, false)
    }

    override fun setImageChoiceTrainingsEnabled(value: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_IMAGE_CHOICE_TRAININGS_ENABLED, value).apply()
    }

    /**
     * Exposed so callers can observe changes. No setter is defined here, so writes go through this
     * Preference itself.
     */
    override val irregularVerbsPref: Preference<Boolean> by lazy {
        rxSharedPreferences.getBoolean("voice_irregular_verbs_enabled", false)
    }

    override fun isIrregularVerbsEnabled(): Boolean {
        return irregularVerbsPref.get()
    }

    override fun isAutoPronunciationEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_AUTO_PRONUNCIATION_ENABLED, true)
    }

    override fun setAutoPronunciationEnabled(value: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_AUTO_PRONUNCIATION_ENABLED, value).apply()
    }

    override fun isSoundEffectsEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_SOUND_EFFECTS_ENABLED, true)
    }

    override fun setSoundEffectsEnabled(value: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_SOUND_EFFECTS_ENABLED, value).apply()
    }

    /**
     * Only ever set to true. Nothing here clears it, so it stays true once spellingTutorialShowed
     * has run.
     */
    override fun isSpellingTutorialShowed() = sharedPreferences.getBoolean(KEY_SPELLING_TUTORIAL, false)

    override fun spellingTutorialShowed() = sharedPreferences.edit().putBoolean(KEY_SPELLING_TUTORIAL, true).apply()
}
