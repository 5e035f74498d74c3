/*
 * Translates the chat input text and pushes the result to the view. Cancellation is a separate
 * call.
 */
package velbeno.words.messenger.ui.commonchat.widget

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.messenger.domain.chat.inputs.TranslateTextUseCasel

@InjectViewState
@FragmentScope
class TranslateInputChatPresenter @Inject constructor(
        private val translateUseCase: TranslateTextUseCasel
) : MoxyBasePresenter<TranslateInputChatView>() {

    fun doTranslate(text: String) {
        subscribeUI(
                translateUseCase(text),
                object :
                        LoadSubscriber<TranslateInputChatView, String>("TranslateInputChatView_PROGRESS") {
                    override fun onValue(view: TranslateInputChatView, value: String) {
                        view.updateInput(value)
                    }
                }
        )
    }

    fun cancelTranslate() {
        // The widget calls this every time it is shown or hidden.
        translateUseCase.cancel()
    }
}
