package velbeno.words.mywords.domain.offline

import javax.inject.Inject
import velbeno.words.words_data.data.audio.AudioResourceManager

/** Removes every saved word sound; the words stay and play from the network again. */
class RemoveOfflineWordsUseCase @Inject constructor(
    private val audioResourceManager: AudioResourceManager
) {
    operator fun invoke() {
        audioResourceManager.savedMeaningIds().forEach { audioResourceManager.onAudioMeaningChanged(it) }
    }
}
