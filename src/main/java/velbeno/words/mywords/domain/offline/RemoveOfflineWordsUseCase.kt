package velbeno.words.mywords.domain.offline

import javax.inject.Inject
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.audio.AudioResourceManager
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences

/** Removes saved word sounds; the words stay and play from the network again. */
class RemoveOfflineWordsUseCase @Inject constructor(
    private val audioResourceManager: AudioResourceManager,
    private val wordsetDbRepo: WordsetDbRepo,
    private val preferences: TrainingSettingsPreferences
) {
    /** Every saved sound. */
    operator fun invoke() {
        audioResourceManager.savedMeaningIds().forEach { audioResourceManager.onAudioMeaningChanged(it) }
    }

    /** The sounds of one wordset's words; the wordset is no longer kept offline. */
    operator fun invoke(wordsetId: Int) {
        preferences.setWordsetShouldSave(wordsetId, false)
        wordsetDbRepo.getAllWordsMeaningIds(wordsetId).forEach { audioResourceManager.onAudioMeaningChanged(it) }
    }
}
