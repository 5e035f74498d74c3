/*
 * Subscribes the presenter to its widget inputs once the first view attaches, and renders a new
 * state only when it differs from the current one.
 */
package velbeno.words.schoolpayment.ui.widget.base

import velbeno.moxymvp.ui.MvpBasePresenter

abstract class BaseWidgetPresenter<V : BaseWidgetView<S>, S, I>(
    protected val inputSubject: BaseWidgetInput<I>,
) : MvpBasePresenter<V>() {

    abstract var currentState: S

    override fun onFirstViewAttach() {
        inputSubject.inputsObservable.subscribeToSilence {
            onValue { _, input ->
                onNewInput(input)
            }
        }
    }

    open fun onNewInput(input: I) = Unit

    open fun updateAndRenderState(newState: S, force: Boolean = false) {
        // Equality uses equals, so an identical state is skipped unless force is true.
        if (currentState != newState || force) {
            currentState = newState
            viewState.render(currentState)
        }
    }
}
