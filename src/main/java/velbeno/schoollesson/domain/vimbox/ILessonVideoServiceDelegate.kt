/*
 * Notified when the teacher's or the student's video stream changes.
 */
package velbeno.schoollesson.domain.vimbox

interface ILessonVideoServiceDelegate {
    fun onTeacherVideoStreamUpdated()
    fun onStudentVideoStreamUpdated()
}
