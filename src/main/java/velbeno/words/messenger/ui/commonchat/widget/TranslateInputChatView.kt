package velbeno.words.messenger.ui.commonchat.widget

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator

/** The translate bar over a chat's input: it puts the translated text into the input. */
interface TranslateInputChatView : MvpView, MoxyProgressIndicator {

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "updateInput")
    fun updateInput(value: String)
}
