package velbeno.words.words_data.data.preferences

import java.util.Locale

/**
 * The user's training settings: the pronunciation voice, saving wordsets offline, the daily
 * exercise count and a training's duration.
 */
interface TrainingSettingsPreferences {
    val soundVoice: String
    val soundAccent: Int
    val soundVoiceLast: String?
    val soundAccentLast: Int
    val isAutoSaving: Boolean
    var exerciseCount: Int
    var isExerciseSettingsSynced: Boolean
    val trainingDuration: Int

    /**
     * Null while the user made no choice for this wordset.
     */
    fun isWordsetShouldSave(wordsetId: Int): Boolean?

    /** The user's choice to keep the wordset offline, or not. */
    fun setWordsetShouldSave(wordsetId: Int, save: Boolean)

    fun setTrainingDurationWithoutSync(durationInSec: Int)
}

/**
 * Locale.ENGLISH keeps the number ASCII on any device, e.g. "voice,2".
 */
val TrainingSettingsPreferences.voicePreferences: String
    get() = String.format(
        Locale.ENGLISH,
        "%s,%d",
        soundVoice,
        soundAccent
    )

/**
 * A null soundVoiceLast falls back to soundVoice. The accent has no fallback.
 */
val TrainingSettingsPreferences.currentVoicePreferences: String
    get() = String.format(
        Locale.ENGLISH,
        "%s,%d",
        soundVoiceLast ?: soundVoice,
        soundAccentLast
    )

/**
 * The per-wordset choice wins. Only when it is null does isAutoSaving decide.
 */
fun TrainingSettingsPreferences.isWordsetMarkedForSave(wordsetId: Int) = isWordsetShouldSave(wordsetId) ?: isAutoSaving
