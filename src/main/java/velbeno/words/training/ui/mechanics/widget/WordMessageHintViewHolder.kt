/*
 * Adds a hint button, button_clue, to the card header. The button is handed to HintViewHolder with
 * the given listener and bound once, with true, when the header is built.
 */
package velbeno.words.training.ui.mechanics.widget

import android.view.View
import velbeno.words.training.R

/** A card's header (WordMessageViewHolder) with the hint button, button_clue. */
class WordMessageHintViewHolder(
    view: View,
    hintListener: HintViewHolder.HintListener?,
    title: String
) : WordMessageViewHolder(view, title) {

    private val hintViewHolder = HintViewHolder(view.findViewById(R.id.button_clue), hintListener)

    init {
        hintViewHolder.bind(true)
    }
}
