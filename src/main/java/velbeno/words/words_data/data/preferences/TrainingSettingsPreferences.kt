package velbeno.words.words_data.data.preferences

import java.util.Locale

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
