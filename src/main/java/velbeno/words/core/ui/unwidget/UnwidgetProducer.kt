package velbeno.words.core.ui.unwidget

import io.reactivex.Observable

/**
 * Source of the items one part of a feed shows.
 *
 * @see UnwidgetPresenterDelegate
 */
interface UnwidgetProducer {
    fun observeData(): Observable<List<Any>>
}
