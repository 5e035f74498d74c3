/*
 * Wraps the app's main data in a one-element list for the unwidget list, emitted once and then
 * completed.
 */
package velbeno.words.profilestudent.ui.appversion

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.ui.unwidget.UnwidgetProducer

class AppVersionProducer @Inject constructor(
        private val appMainData: AppMainData
) : UnwidgetProducer {

    override fun observeData(): Observable<List<Any>> {
        return Observable.just(listOf(appMainData))
    }

}
