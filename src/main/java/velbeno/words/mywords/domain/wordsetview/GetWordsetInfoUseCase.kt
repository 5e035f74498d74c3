package velbeno.words.mywords.domain.wordsetview

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.mywords.data.model.ui.LocalWordsetData
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_domain.domain.wordset.GetCatalogWordsetInfoUseCase
import velbeno.words.words_domain.domain.wordset.GetMeaningListForWordsetByIdUseCase

/**
 * The wordset of the wordset screen and its words: my stored copy when there is one, else the
 * catalog's (fetched once into the catalog cache).
 */
class GetWordsetInfoUseCase @Inject constructor(
    /** The shown wordset (the add-words screen's "original list" is taken from it, its stored source words). */
    val parameters: LocalWordsetData,
    private val getCatalogWordsetInfoUseCase: GetCatalogWordsetInfoUseCase,
    private val getMeaningListUseCase: GetMeaningListForWordsetByIdUseCase,
    private val wordsetDbRepo: WordsetDbRepo
) {
    val wordsetId: Int get() = parameters.wordsetId

    /** Whether words can be added from the wordset's original list, and from another wordset of mine. */
    val sourceWords: Pair<Boolean, Boolean>
        get() = wordsetDbRepo.hasOriginWordsForWordset(wordsetId) to wordsetDbRepo.hasFullWordsetExcept(wordsetId)

    operator fun invoke(): Observable<WordsetInfo> = getCatalogWordsetInfoUseCase(wordsetId)

    fun fullWordsetInfo(): Observable<WordsetInfo> = invoke().take(1)

    /** The wordset's words, again on each change; nothing until the words are there. */
    fun loadMeanings(): Observable<List<MeaningWord>> =
        getMeaningListUseCase(wordsetId).filter { it.isPresent }.map { it.data!! }
}
