package velbeno.words.core.ui.unwidget

import io.reactivex.Observable
import velbeno.words.core.ui.unwidget.event.UnwidgetEvent
import velbeno.words.core.ui.unwidget.event.UnwidgetEventAwareProducer
import velbeno.words.core.util.performance.checkTimeToFirstValue
import timber.log.Timber

/**
 * Делегат для создания частей ленты из продьюсеров
 *
 * [observeData] - собранные данные от всех продьюсеров; порядок
 * не гарантируется
 *
 * [observeEvents] - высылает ивенты, которые можно получить
 * от Unwidget-части, реализующей UnwidgetEventAwareProducer.
 * Удобно, если ленту строишь из Unwidget-частей (List<Unwidget>).
 * Применение примерно следующее:
 * unwidgets.forEach{ u ->
 *    val parent = u as? UnwidgetEventAwareProducer
 *    parent?.observeUnwidgetEvents()?.subscribe{ e -> ... }
 * }
 *
 * @see UnwidgetProducer
 * @see Unwidget
 * @see UnwidgetAdapter
 */
class UnwidgetPresenterDelegate private constructor() {

    private val dataProducers = ArrayList<UnwidgetProducer>()

    // порядок элементов после соединения продьюсеров
    private var orderProducersData: ((List<Any>) -> List<Any>)? = null

    // преобразование потоков данных каждого продьюсера
    private var mapProducerObservable: ((Observable<List<Any>>) -> Observable<List<Any>>)? = null

    /**
     * Only producers implementing UnwidgetEventAwareProducer take part; with none, the merged
     * stream completes at once without events.
     */
    fun observeEvents(): Observable<UnwidgetEvent> {
        return dataProducers.filterIsInstance<UnwidgetEventAwareProducer>()
            .map { it.observeUnwidgetEvents() }
            .let { Observable.merge(it) }
    }

    fun observeData(): Observable<List<Any>> {
        // A failing producer is logged and then yields an empty list, so one broken producer does
        // not end the whole feed. mapData is applied after this fallback, so errors raised inside
        // the mapped stream are not caught here.
        return dataProducers
            .map { producer ->
                producer.observeData()
                    .doOnError { Timber.e(it, "$producer упал с ошибкой:") }
                    .let {
                        val tag = producer.javaClass.simpleName
                        it.checkTimeToFirstValue(tag, isEnabled = CHECK_TIME)
                    }
                    .onErrorReturn { emptyList() }
            }
            .map { mapProducerObservable?.invoke(it) ?: it }
            .let { obs -> Observable.combineLatest(obs) {
                // The lists are joined in the order producers were added, with nulls dropped;
                // orderData, if set, then reorders the joined list on every emission.
                it.filterIsInstance<List<Any>>()
                    .flatMap { it.filterNotNull() }
                    .let { orderProducersData?.invoke(it) ?: it }
            }}
            .let {
                val tag = "Весь Feed"
                it.checkTimeToFirstValue(tag, isEnabled = CHECK_TIME)
            }
    }

    /**
     * build() returns the same instance the builder edits, so calls made after build() still
     * change that delegate.
     */
    class Builder {
        private val d = UnwidgetPresenterDelegate()

        fun add(p: UnwidgetProducer): Builder {
            d.dataProducers.add(p)
            return this
        }

        fun clear(): Builder {
            d.dataProducers.clear()
            return this
        }

        /**
         * Each call replaces the previous function; only the last orderData or mapData is used.
         */
        fun orderData(f: (List<Any>) -> List<Any>): Builder {
            d.orderProducersData = f
            return this
        }

        fun mapData(f: (Observable<List<Any>>) -> Observable<List<Any>>): Builder {
            d.mapProducerObservable = f
            return this
        }

        fun build() = d
    }

    companion object {
        /**
         * Заставляет залогать время до первого значения и
         * время до соединения всех producer-ов.
         *
         * Включите, чтобы выявлять проблемы с производительностью.
         */
        private const val CHECK_TIME = false
    }
}
