package velbeno.words.training.domain

import io.reactivex.Completable
import java.net.URL
import javax.inject.Inject
import velbeno.words.words_data.data.audio.AudioResourceManager
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * Downloads the word's sound into the saved audio files. A failed download does not stop the card: the
 * sound then plays from its address.
 */
class TrainingResourceManagerImpl @Inject constructor(
    private val audioResourceManager: AudioResourceManager
) : TrainingResourceManager {

    override fun loadResources(word: UserWordLocal): Completable = Completable.fromAction {
        val soundUrl = word.soundUrl
        if (!soundUrl.isNullOrEmpty() && audioResourceManager.getAudioFile(word.meaningId) == null) {
            audioResourceManager.saveAudio(word.meaningId, URL(soundUrl).readBytes())
        }
    }.onErrorComplete()
}
