/*
 * Supplies widget data as an Observable that emits one list holding only the EntryLessonType
 * marker, then completes.
 */
package velbeno.words.leadgeneration.ui.widgets

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.ui.unwidget.UnwidgetProducer

class EntryLessonProducer @Inject constructor() : UnwidgetProducer {

    override fun observeData(): Observable<List<Any>> {
        return Observable.just(listOf(EntryLessonType))
    }

}
