package velbeno.words.words_domain.domain.words

import io.reactivex.Single

/**
 * Adds a meaning to my words: into the given wordset, or into the wordset of searched words.
 * Emits the id of the wordset it went into.
 */
interface AddSearchWordsUseCase {
    operator fun invoke(meaningId: Long, wordsetId: Int?): Single<Int>
}
