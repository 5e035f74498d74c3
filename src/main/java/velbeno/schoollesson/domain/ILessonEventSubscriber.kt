/*
 * Exposes lesson events as streams: teacher stopping the lesson, teacher disconnecting.
 */
package velbeno.schoollesson.domain

import io.reactivex.Observable

interface ILessonEventSubscriber {
    fun lessonStoppedByTeacher(): Observable<Boolean>
    fun teacherDisconnected(): Observable<Any>
}
