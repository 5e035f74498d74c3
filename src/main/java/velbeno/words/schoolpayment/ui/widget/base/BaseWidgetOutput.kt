/*
 * Lets a widget publish output events through a subject that subscribers see only as a plain
 * Observable.
 */
package velbeno.words.schoolpayment.ui.widget.base

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

open class BaseWidgetOutput<I> {

    private val outputsSubject = PublishSubject.create<I>()

    val outputsObservable: Observable<I>
        get() = outputsSubject.hide()

    fun send(output: I) {
        outputsSubject.onNext(output)
    }
}
