/*
 * Two button states for the reschedule sheet, each recording whether a teacher is attached.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.action

sealed class RescheduleActionButtonState(
    val hasTeacher: Boolean
) {
    class RescheduleOrCancel(hasTeacher: Boolean) : RescheduleActionButtonState(hasTeacher)
    class RejectReschedule(hasTeacher: Boolean) : RescheduleActionButtonState(hasTeacher)
}
