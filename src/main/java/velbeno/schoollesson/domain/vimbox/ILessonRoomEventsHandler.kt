/*
 * Handles the teacher's video status, requests for the student's video status and room closing,
 * and sends the student's own video status.
 */
package velbeno.schoollesson.domain.vimbox

interface ILessonRoomEventsHandler {

    fun onReceiveTeacherVideoStatus(enabled: Boolean)

    fun onReceiveStudentVideoStatusRequest()

    fun onReceiveRoomClosed()

    fun sendStudentVideoStatus(enabled: Boolean)
}
