/*
 * Reads and writes the training settings, mostly as getter and setter pairs: which training kinds
 * are on, auto pronunciation, sound effects and whether the spelling tutorial was shown. Irregular
 * verbs have no setter here and are also exposed as an rx Preference. spellingTutorialShowed takes
 * no value.
 */
package velbeno.words.words_data.data.preferences

import com.f2prateek.rx.preferences2.Preference

/**
 * Which training mechanics are on, and the sound settings, kept on this device.
 */
interface ExercisesSetPreferences {
    val irregularVerbsPref: Preference<Boolean>

    fun isVoiceChoiceTrainingsEnabled(): Boolean
    fun setVoiceChoiceTrainingsEnabled(value: Boolean)
    fun isWritingTrainingsEnabled(): Boolean
    fun setWritingTrainingsEnabled(value: Boolean)
    fun isListeningTrainingsEnabled(): Boolean
    fun setListeningTrainingsEnabled(value: Boolean)
    fun isImageChoiceTrainingsEnabled(): Boolean
    fun setImageChoiceTrainingsEnabled(value: Boolean)
    fun isIrregularVerbsEnabled(): Boolean
    fun isAutoPronunciationEnabled(): Boolean
    fun setAutoPronunciationEnabled(value: Boolean)
    fun isSoundEffectsEnabled(): Boolean
    fun setSoundEffectsEnabled(value: Boolean)
    fun isSpellingTutorialShowed(): Boolean
    fun spellingTutorialShowed()
}
