package velbeno.words.punchsocial.utils.analytics

import javax.inject.Inject
import timber.log.Timber
import velbeno.words.punchsocial.data.model.TodoAnalyticsState
import velbeno.words.punchsocial.data.prefs.PunchUserPref

/**
 * The profile to-do list's events: started, completed and confirmed are each sent once per user;
 * what was sent is kept in [PunchUserPref.todoAnalyticsState].
 */
class TodoAnalytics @Inject constructor(
    private val punchUserPref: PunchUserPref
) {

    fun trySendStart() = sendOnce("todo list started", { startedSent }) { startedSent = true }

    fun trySendComplete() = sendOnce("todo list completed", { completedSent }) { completedSent = true }

    fun trySendConfirmed() = sendOnce("todo list confirmed", { confirmedSent }) { confirmedSent = true }

    private fun sendOnce(
        event: String,
        isSent: TodoAnalyticsState.() -> Boolean,
        markSent: TodoAnalyticsState.() -> Unit
    ) {
        val state = punchUserPref.todoAnalyticsState.get()
        if (state.isSent()) return
        Timber.i(event)
        punchUserPref.todoAnalyticsState.set(state.apply(markSent))
    }
}
