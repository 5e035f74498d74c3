/*
 * Hands the rating list received in onValue to the view's bindUsers, which fills the adapter and
 * hides the loader.
 */
package velbeno.words.punchsocial.ui.chats.wordsused

import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.punchsocial.data.firebase.RatingItem

internal class RatingSubscriber() : SilenceSubscriber<WordsUsedView, List<RatingItem>>() {
    override fun onValue(view: WordsUsedView, value: List<RatingItem>) {
        view.bindUsers(value)
    }
}
