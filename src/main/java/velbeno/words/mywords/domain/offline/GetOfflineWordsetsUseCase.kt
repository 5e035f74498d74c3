/*
 * Lists the stored wordsets whose offline mark is set in preferences, each with the total size of
 * the sound files saved for its meanings. The list is rebuilt only when the wordset info stream
 * emits, and the preferences are read at that moment.
 */
package velbeno.words.mywords.domain.offline

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.audio.AudioResourceManager
import velbeno.words.words_data.data.model.OfflineWordset
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import velbeno.words.words_data.data.preferences.isWordsetMarkedForSave

/** My wordsets kept offline, each with the size of the sounds saved for its words. */
class GetOfflineWordsetsUseCase @Inject constructor(
    private val wordsetDbRepo: WordsetDbRepo,
    private val preferences: TrainingSettingsPreferences,
    private val audioResourceManager: AudioResourceManager
) {
    /**
     * A meaning with no saved file adds 0 bytes, so a marked wordset still downloading shows a
     * partial size. A null title becomes an empty name.
     */
    operator fun invoke(): Observable<List<OfflineWordset>> =
        wordsetDbRepo.observeAllWordsetsInfo().map { wordsets ->
            wordsets.filter { preferences.isWordsetMarkedForSave(it.wordsetId) }.map { wordset ->
                OfflineWordset(
                    byteSize = wordsetDbRepo.getAllWordsMeaningIds(wordset.wordsetId)
                        .sumOf { audioResourceManager.getAudioFile(it)?.length() ?: 0L },
                    wordsetId = wordset.wordsetId,
                    wordsetImage = wordset.imageUrl,
                    wordsetName = wordset.title ?: "",
                    isSearchWordset = wordset.isSearchWordset
                )
            }
        }
}
