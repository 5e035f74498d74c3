package velbeno.words.mywords.domain.sync

import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject
import velbeno.words.dbstore.data.SyncDbRepo
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import velbeno.words.words_data.data.preferences.currentVoicePreferences

/**
 * Brings my stored words up to date: the words the server changed since [since] (all of them
 * without a time) are fetched with their meanings and written to the store.
 */
class UpdateWordsUseCase @Inject constructor(
    private val downloadUpdatedWords: DownloadUpdatedWordsUseCase,
    private val preferences: TrainingSettingsPreferences,
    private val syncDbRepo: SyncDbRepo
) {
    operator fun invoke(since: Date?): Completable =
        downloadUpdatedWords.getUpdatedSingle(since ?: Date(0), preferences.currentVoicePreferences)
            .flatMapCompletable { result ->
                Completable.fromAction {
                    syncDbRepo.makeSyncWords(result.userWordApis, result.meaningList + result.voiceMeaningsList.orEmpty())
                }
            }
}
