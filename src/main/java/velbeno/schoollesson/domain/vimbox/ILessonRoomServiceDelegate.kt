/*
 * Callbacks for the teacher entering, leaving and toggling video, plus a query on whether the
 * student allowed the camera.
 */
package velbeno.schoollesson.domain.vimbox

interface ILessonRoomServiceDelegate {
    fun onTeacherEnterRoom()
    fun onTeacherLeaveRoom()
    fun toggleTeacherVideo(enabled: Boolean)
    fun didStudentAllowCamera(): Boolean
}
