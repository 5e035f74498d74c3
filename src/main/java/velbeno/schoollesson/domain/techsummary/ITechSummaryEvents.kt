/*
 * Callbacks a call reports to a tech-summary collector: call start, stream milestones, errors,
 * room close, lesson exit and the room id.
 */
package velbeno.schoollesson.domain.techsummary

interface ITechSummaryEvents {
    fun startCall()
    fun onLocalStreamReady()
    fun onLocalStreamPublished()
    fun onRemoteStreamReady()
    fun onError(msg: String?)
    fun onRoomClosed()
    fun onLessonExit()
    fun setJanusRoomId(roomId: Int)
}
