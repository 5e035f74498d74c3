package velbeno.words.mywords.domain.sync

import io.reactivex.Scheduler
import io.reactivex.Single
import velbeno.words.mywords.util.CreatorSingle
import velbeno.words.words_domain.data.model.network.UserWordApi

/** Collects every page of a paged server list. */
object PaginationUtil {

    /** Builds the request of one page (pages are numbered from 1). */
    interface PaginationListSingleCreator<T> {
        fun createSingle(page: Int): Single<List<T>>
    }

    /**
     * Requests page 1, 2, ... one after another until a page comes back empty, and gives all
     * items in page order.
     */
    fun <T> allPaginationData(creator: PaginationListSingleCreator<T>, scheduler: Scheduler): Single<List<T>> {
        fun fromPage(page: Int, collected: List<T>): Single<List<T>> =
            creator.createSingle(page).subscribeOn(scheduler).flatMap { items ->
                if (items.isEmpty()) Single.just(collected) else fromPage(page + 1, collected + items)
            }
        return Single.defer { fromPage(1, emptyList()) }
    }

    /**
     * Sends [ids] in parts of [partSize], one request after another, and gives the user words
     * the requests answer, in part order.
     */
    fun partiallyExecution(ids: List<Long>, partSize: Int, creator: CreatorSingle<List<Long>>): Single<List<UserWordApi>> =
        Single.defer {
            ids.chunked(partSize).fold(Single.just(emptyList<UserWordApi>())) { collected, part ->
                collected.flatMap { words ->
                    creator.createSingle(part).map { answered -> words + answered.filterIsInstance<UserWordApi>() }
                }
            }
        }
}
