package velbeno.words.words_card.ui.recycler

import android.content.Context
import velbeno.words.words_card.R

/**
 * How the card's lists lay out: one column on a phone, two on a wide screen.
 */
class WordCardAutoParam(context: Context) {
    val cardInRowCount: Int = if (context.resources.configuration.screenWidthDp >= 600) 2 else 1
    val spaceBetweenCard: Int = context.resources.getDimensionPixelSize(R.dimen.word_card_space)
}
