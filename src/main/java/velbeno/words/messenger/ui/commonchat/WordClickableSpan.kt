/*
 * Draws one word of a message as a tappable span whose colours switch while its popup is open. A
 * tap with offsets sets the highlight flag and opens a popup at that point. Dismissing the popup
 * clears the flag. Each change invalidates the view so updateDrawState repaints with the matching
 * colour pair.
 */
package velbeno.words.messenger.ui.commonchat

import android.text.TextPaint
import android.view.View
import velbeno.words.core.ui.movementmethod.LongClickableSpan
import velbeno.words.core.ui.movementmethod.OpenWordcardPopupBuilder
import velbeno.words.core.util.ext.cast

class WordClickableSpan(
        private val word: String,
        private val presenter: PunchMsgPresenter,
        private var textColor: Int,
        private var textColorHighlighted: Int,
        private var bgColor: Int,
        private var bgColorHighlighted: Int
) : LongClickableSpan() {

    private var stateHighlited = false

    /**
     * Left empty. The popup opens only from the overload that receives offsets.
     */
    override fun onClick(widget: View) {}

    override fun onClick(view: View, xOffset: Int, yOffset: Int) {
        stateHighlited = true
        view.invalidate()

        OpenWordcardPopupBuilder(view)
                .onClick { presenter.openWordCard(word) }
                .onDismissed {
                    stateHighlited = false
                    view.invalidate()
                }
                .show(xOffset, yOffset)
    }

    override fun updateDrawState(ds: TextPaint) {
        if (stateHighlited) {
            ds.color = textColorHighlighted
            ds.bgColor = bgColorHighlighted
        } else {
            ds.color = textColor
            ds.bgColor = bgColor
        }
    }

    override fun onLongClick(view: View) {
        // The long press goes to the parent view, so that view's own long-click handling runs.
        view.parent.cast<View>().performLongClick()
    }

}
