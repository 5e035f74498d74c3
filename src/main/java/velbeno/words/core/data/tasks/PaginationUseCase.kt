/*
 * Loads pages from an API one at a time and emits the growing list for a RecyclerView, adding a
 * DownloadMore item while pages remain or a DownloadMoreError item when a later page fails. A
 * BehaviorSubject trigger drives the loading: getCurrentData maps it through concatMap, so page
 * requests run one after another, and downloadNext or retryDownloadLast push true to ask for the
 * next page. The loaded items and page counters are shared state kept across subscriptions.
 */
package velbeno.words.core.data.tasks

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import velbeno.words.core.ui.recycler.viewholders.DownloadMore
import velbeno.words.core.ui.recycler.viewholders.DownloadMoreError
import velbeno.words.core.util.ext.cast

/**
 * UseCase для загрузки с пагинацией данных с этого API.
 * Удобно при использовании с RecyclerView.
 *
 */
abstract class PaginationUseCase<D, C : PaginationApiData<D>> {

    /**
     * Последняя загруженная страница
     */
    private var lastDownloadedPage = 0

    /**
     * Конечная страница
     */
    private var lastEndPage = 0

    /**
     * Фабрика запросов на получение новых данных
     */
    abstract fun getSingle(pageNumber: Int): Single<C>

    /**
     * Список загруженных данных
     */
    private val lastData = ArrayList<D>()

    /**
     * Триггер загрузки данных; true - принудительно загрузить следующую страницу
     */
    private val trigger = BehaviorSubject.createDefault(true)

    /**
     * Получить объект предоставляющий данные.
     */
    fun getCurrentData(): Observable<List<Any>> {
        // This runs before the result is returned, so a new subscriber forces a load only when
        // nothing is cached; otherwise it receives the cached list.
        trigger.onNext(lastData.isEmpty())
        return trigger.concatMap { force ->
            if (force || lastData.isEmpty()) {
                // After page 2 has loaded, the next request is page 3; with an empty list, loading
                // restarts at page 1.
                val offset = if (lastData.isNotEmpty() && lastDownloadedPage >= 1)
                    lastDownloadedPage + 1 else 1
                getSingle(offset).map { content ->
                    lastEndPage = content.lastPage
                    lastDownloadedPage = content.currentPage
                    // Page 1 replaces the list, so a reload from the start does not duplicate
                    // items.
                    if (content.currentPage == 1) lastData.clear()
                    lastData.addAll(content.currentData)
                    with(ArrayList<Any>()) {
                        addAll(lastData.cast())
                        if (lastDownloadedPage < lastEndPage) {
                            add(DownloadMore())
                        }
                        return@with toList()
                    }
                }.onErrorReturn { error ->
                    if (offset <= 1 || lastData.isEmpty()) throw error
                    with(ArrayList<Any>()) {
                        addAll(lastData.cast())
                        add(DownloadMoreError(error))
                        return@with toList()
                    }
                }.toObservable()
            } else {
                Observable.just(ArrayList<Any>().let {
                    it.addAll(lastData.cast())
                    if (lastDownloadedPage < lastEndPage) {
                        it.add(DownloadMore())
                    }
                    it.toList()
                })
            }
        }
    }

    fun retryDownloadLast() {
        trigger.onNext(true)
    }

    fun downloadNext() {
        trigger.onNext(true)
    }
}
