package velbeno.words.mywords.domain.catalog

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.training.data.db.WordsTrainingDBRepo
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.WordsetInfoLocal

/**
 * The Dictionary's my-words widget: my wordsets, with the training info for all my words, again
 * whenever my wordsets change.
 */
class MyWordsWidgetInteractor @Inject constructor(
    private val wordsetDbRepo: WordsetDbRepo,
    private val trainingDBRepo: WordsTrainingDBRepo
) {

    fun getWordsets(): Observable<Pair<List<WordsetInfoLocal>, TrainingInfo?>> =
        wordsetDbRepo.observeAllShowedWordsets().map { it to trainingDBRepo.trainingInfoForAllWords() }
}
