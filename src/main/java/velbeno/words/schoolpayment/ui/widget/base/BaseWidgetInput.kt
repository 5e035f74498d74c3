/*
 * Collects widget input events from an internal subject and any bound streams into one merged
 * stream.
 */
package velbeno.words.schoolpayment.ui.widget.base

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

open class BaseWidgetInput<I> {

    private val additionalSources = mutableListOf<Observable<I>>()
    private val inputsSubject = PublishSubject.create<I>()

    /**
     * Each read builds a fresh merge from the sources bound so far, so bindSource must run before
     * the presenter subscribes.
     */
    val inputsObservable: Observable<I>
        get() = Observable.merge(createInputSources())

    /**
     * Добавить дополнительные потоки событий, которые будут преобразованы в события для подписанного
     * на них виджета
     */
    fun <T> bindSource(source: Observable<T>, mapper: (T) -> I) {
        additionalSources += source.map(mapper)
    }

    protected fun send(input: I) {
        inputsSubject.onNext(input)
    }

    private fun createInputSources(): List<Observable<I>> {
        return additionalSources + inputsSubject.hide()
    }

}
