/*
 * Exposes course content as an Observable that emits each content update.
 */
package velbeno.words.selfstudy.data.preferences

import io.reactivex.Observable
import velbeno.words.selfstudy.data.model.network.SelfStudyContent

interface CourseContentContract {
    fun subscription(): Observable<SelfStudyContent>
}
