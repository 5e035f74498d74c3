package velbeno.words.words_domain.domain

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Changes to my wordsets, on the server and then in the local store. The Singles emit the
 * wordset's id.
 */
interface EditWordsetUseCase {
    fun removeWordset(wordsetId: Int): Completable

    fun addWordsInWordset(wordsetId: Int, meaningIds: List<Long>): Single<Int>

    fun createSearchWordsetWithWords(addWords: List<Long>): Single<Int>

    fun updateWordset(wordsetId: Int, wordsetWords: List<Long>, title: String? = null, subtitle: String? = null, imageId: Int? = null): Completable

    fun createWordsetWithWords(title: String, subtitle: String, imageId: Int?, wordIds: List<Long>): Single<Int>
}
