package velbeno.words.mywords.domain.wordsetview

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.WordsetInfo

/** The stored info of the wordset being edited, as it changes. */
class GetCurrentWordsUseCase @Inject constructor(
    @SomeId private val wordsetId: Int,
    private val wordsetDbRepo: WordsetDbRepo
) {
    operator fun invoke(): Observable<WordsetInfo> = wordsetDbRepo.observeWordsetInfo(wordsetId)
}
