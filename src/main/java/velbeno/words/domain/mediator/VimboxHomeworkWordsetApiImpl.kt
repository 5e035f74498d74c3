package velbeno.words.domain.mediator

import com.velbeno.vimbox_hw.domain.VimboxWordsetApi
import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.mywords.data.db.MyWordsDBProxy
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.mywords.domain.sync.UpdateWordsUseCase
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import velbeno.words.words_domain.domain.EditWordsetUseCase

/**
 * The homework's word sets are the student's own: words go in through my words' editing. A lesson's word set that
 * is not among mine yet becomes mine with its first words on the server, and then comes down with my words.
 */
class VimboxHomeworkWordsetApiImpl @Inject constructor(
    private val wordsDBProxy: MyWordsDBProxy,
    private val wordsetDbRepo: WordsetDbRepo,
    private val myWordsetApi: MyWordsApi,
    private val trainingSettingsPreferences: TrainingSettingsPreferences,
    private val downloadWords: UpdateWordsUseCase,
    private val editWordsetUseCase: EditWordsetUseCase
) : VimboxWordsetApi {

    override fun addWords(wordsetId: Int, meaningIds: List<Long>): Completable = Completable.defer {
        val adding = editWordsetUseCase.addWordsInWordset(wordsetId, meaningIds).ignoreElement()
        if (wordsetDbRepo.hasWordsetInfo(wordsetId, null, null)) adding else adding.andThen(downloadWords(null))
    }
}
