/*
 * Requests page 0 of difficult words first, and that page's metadata drives
 * LoadAllDifficultWordsPages to fetch pages from 1 onward and merge their meaning ids.
 */
package velbeno.words.mywords.domain.difficult

import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.mywords.data.network.MyWordsApi

class GetDifficultWordsIdsUseCase @Inject constructor(internal val rest: MyWordsApi) {
    fun execute(): Single<List<Long>> {
        return rest
                .getDifficultWords(CHUNK_SIZE, 0)
                .flatMap(LoadAllDifficultWordsPages(this))
    }

    companion object {
        const val CHUNK_SIZE = 500

    }
}
