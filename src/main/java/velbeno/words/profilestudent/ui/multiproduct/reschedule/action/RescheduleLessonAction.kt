/*
 * Actions the reschedule sheet reports back; Message carries a teacher id.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.action

sealed class RescheduleLessonAction {
    data class Message(val teacherId: Long) : RescheduleLessonAction()
}
