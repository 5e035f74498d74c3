/*
 * Three reschedule statuses as singletons, compared by identity and matched exhaustively with
 * when.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

sealed class RescheduleState {
    object None: RescheduleState()

    object CanReschedule: RescheduleState()

    object RejectReschedule: RescheduleState()
}
