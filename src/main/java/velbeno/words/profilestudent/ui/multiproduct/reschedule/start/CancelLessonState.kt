package velbeno.words.profilestudent.ui.multiproduct.reschedule.start

/**
 * Whether the next lesson can be cancelled, and on what terms.
 */
sealed class CancelLessonState {
    /** No product or no next lesson: nothing to cancel. */
    object Unknown : CancelLessonState()

    /** Too close to the lesson for a free cancellation: it is paid. */
    object CanCancel : CancelLessonState()

    object CanCancelWithFreeCancellation : CancelLessonState()

    object CanCancelNoFreeCancellation : CancelLessonState()
}
