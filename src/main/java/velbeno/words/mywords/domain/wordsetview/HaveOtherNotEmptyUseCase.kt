package velbeno.words.mywords.domain.wordsetview

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.training.data.db.WordsetDbRepo

/** Whether I have another wordset with words in it, to take words from. */
class HaveOtherNotEmptyUseCase @Inject constructor(
    private val wordsetDbRepo: WordsetDbRepo
) {
    operator fun invoke(wordsetId: Int): Observable<Boolean> =
        wordsetDbRepo.observeFullWordsetExcept(wordsetId).map { it.isNotEmpty() }
}
