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

/** The homework's word sets are the student's own: words go in through my words' editing. */
class VimboxHomeworkWordsetApiImpl @Inject constructor(
    private val wordsDBProxy: MyWordsDBProxy,
    private val wordsetDbRepo: WordsetDbRepo,
    private val myWordsetApi: MyWordsApi,
    private val trainingSettingsPreferences: TrainingSettingsPreferences,
    private val downloadWords: UpdateWordsUseCase,
    private val editWordsetUseCase: EditWordsetUseCase
) : VimboxWordsetApi {

    override fun addWords(wordsetId: Int, meaningIds: List<Long>): Completable =
        editWordsetUseCase.addWordsInWordset(wordsetId, meaningIds).ignoreElement()
}
