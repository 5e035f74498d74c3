/*
 * A connectable room channel that streams lesson commands and whether the teacher stopped the
 * lesson, reports the student's video state, and calls back through an optional delegate.
 */
package velbeno.schoollesson.domain.vimbox

import io.reactivex.Observable

interface ILessonRoomService : IConnectable {
    fun contentState(): Observable<LessonCommand>
    var delegate: ILessonRoomServiceDelegate?
    fun reconnect()

    fun lessonStoppedByTeacher(): Observable<Boolean>
    fun sendInitialStudentVideoEvents(enabled: Boolean)

    fun notifyStudentVideoState(enabled: Boolean)
}
