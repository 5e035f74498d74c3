package velbeno.words.mywords.domain.sync

import io.reactivex.Scheduler
import io.reactivex.Single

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
}
