package velbeno.words.words_card.domain

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.model.WordLearningStatus
import velbeno.words.words_card.data.db.WordCardDbProxy

/**
 * Follows whether a meaning is among my words, and how far I learned it.
 */
class WordLearningStatusUseCase @Inject constructor(
    private val dbProxy: WordCardDbProxy
) {
    operator fun invoke(meaningId: Long): Observable<WordLearningStatus> = dbProxy.observeLearningStatus(meaningId)
}
