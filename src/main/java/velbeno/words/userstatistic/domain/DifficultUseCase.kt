/*
 * Fetches difficult words from the server, and for the preview turns their meaning ids into word
 * texts through the database proxy. preview reads ten ids from page 0 plus the server's total. ids
 * chains requests for pages of a hundred, one after another, collecting every id.
 */
package velbeno.words.userstatistic.domain

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.userstatistic.data.db.StatisticDbProxy
import velbeno.words.userstatistic.data.model.DifficultWords
import velbeno.words.userstatistic.data.network.UserStatisticApi

/**
 * The words I answer wrong most: a preview of the first ones, or all their ids, page by page.
 */
class DifficultUseCase @Inject constructor(
    private val api: UserStatisticApi,
    private val dbProxy: StatisticDbProxy
) {
    fun preview(): Single<DifficultWords> =
        api.getDifficultWords(PREVIEW_SIZE, 0).flatMap { page ->
            dbProxy.getDifficultWords(page.difficultWords.map { it.meaningId }, page.meta.total)
        }

    fun ids(): Single<List<Long>> = loadFrom(1, emptyList())

    private fun loadFrom(page: Int, loaded: List<Long>): Single<List<Long>> =
        api.getDifficultWords(CHUNK_SIZE, page).flatMap { result ->
            val ids = loaded + result.difficultWords.map { it.meaningId }
            val total = result.meta.total
            // Stops on an empty page or once the collected ids reach total. For a total of 250,
            // the pages bring 100, 200, then 250 ids, and it stops. The empty check ends the chain
            // if the server returns fewer ids than its total.
            if (result.difficultWords.isEmpty() || ids.size >= total) Single.just(ids) else loadFrom(page + 1, ids)
        }

    companion object {
        const val PREVIEW_SIZE = 10
        const val CHUNK_SIZE = 100
    }
}
