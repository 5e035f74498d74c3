/*
 * Drives the profile to-do widget. Once the first view attaches, it subscribes to the to-do step
 * stream. Each emitted model shows or hides the widget, pushes the check list and button state
 * through viewState, and sends analytics events. A ready click marks the steps done and sends a
 * confirmation event.
 */
package velbeno.words.punchsocial.ui.meprofile.todo

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.punchsocial.data.model.TodoStepUiModel
import velbeno.words.punchsocial.domain.user.MarkTodoStepAsDoneUseCase
import velbeno.words.punchsocial.domain.user.ObserveTodoStepUseCase
import velbeno.words.punchsocial.utils.analytics.TodoAnalytics

@FragmentScope
@InjectViewState
class TodoStepListPresenter @Inject constructor(
    private val observeTodoStep: ObserveTodoStepUseCase,
    private val markTodoStepAsDone: MarkTodoStepAsDoneUseCase,
    private val todoAnalytics: TodoAnalytics
) : MoxyBasePresenter<TodoStepListWidgetView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        subscribeUI(observeTodoStep(), object : SilenceSubscriber<TodoStepListWidgetView, TodoStepUiModel>() {
            override fun onValue(view: TodoStepListWidgetView, value: TodoStepUiModel) {
                updateView(value)
            }
        })
    }

    private fun updateView(
        value: TodoStepUiModel,
    ) {
        viewState.showSelf(value.showWidget)

        // A hidden widget skips the list, button and analytics updates, so the view state keeps
        // the last list and button commands it recorded.
        if (!value.showWidget) return

        viewState.update(value.checkList)

        // any { it } is true once at least one step is checked.
        if (value.checkList.any { it }) todoAnalytics.trySendStart()

        // all on an empty list is true, so an empty check list also sends the complete event; both
        // analytics calls run on every emission that meets their condition.
        if (value.checkList.all { it }) {
            todoAnalytics.trySendComplete()
        }

        viewState.showButton(value.showButton)
    }

    fun onClickReady() {
        // The presenter does not observe this call's result; the widget changes here only when
        // observeTodoStep emits its next value.
        markTodoStepAsDone()
        todoAnalytics.trySendConfirmed()
    }
}
