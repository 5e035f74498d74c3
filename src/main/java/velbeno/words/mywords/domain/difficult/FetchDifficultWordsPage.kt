/*
 * Requests one page of difficult words through the use case's MyWordsApi, always with CHUNK_SIZE
 * items per page, so that it can serve as the mapper for flatMapSingle over page numbers.
 */
package velbeno.words.mywords.domain.difficult

import io.reactivex.SingleSource
import io.reactivex.functions.Function

import velbeno.words.userstatistic.data.model.network.ApiDifficultWordsPagination

internal class FetchDifficultWordsPage(private val useCase: GetDifficultWordsIdsUseCase) : Function<Int, SingleSource<out ApiDifficultWordsPagination>> {
    override fun apply(page: Int): SingleSource<out ApiDifficultWordsPagination> {
        return useCase.rest.getDifficultWords(GetDifficultWordsIdsUseCase.CHUNK_SIZE, page)
    }
}
