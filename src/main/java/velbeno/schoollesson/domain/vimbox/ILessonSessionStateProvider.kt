/*
 * Exposes the lesson session as an observable state and a teacher-video flag, with calls to start,
 * end, reconnect and release the session, and a stream of web content commands.
 */
package velbeno.schoollesson.domain.vimbox

import io.reactivex.Observable

interface ILessonSessionStateProvider {
    fun sessionState(): Observable<LessonSessionState>
    fun teacherVideoEnabled(): Observable<Boolean>
    fun isInProgress(): Boolean

    fun startLesson()
    fun endLesson()
    fun reconnectToVimbox()
    fun release()

    // handles content
    fun webContentState(): Observable<LessonCommand>
    fun isInitialConnectionEstablished(): Boolean
}
