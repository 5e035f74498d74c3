/*
 * A closed set of three singleton states, so a when over TransferLessonState can be exhaustive
 * without an else branch.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer.data

sealed class TransferLessonState {
    object Unknown : TransferLessonState()
    object CanTransferState : TransferLessonState()
    object CanCancelState : TransferLessonState()
}
