/*
 * Adds swipe-left-to-reply to a chat RecyclerView without ever letting a row be swiped away.
 * getMovementFlags enables left swipes only for replyable holders. During a swipe, onChildDraw
 * installs a touch listener that remembers the latest offset, and it draws a reply icon that
 * slides in from the right edge. When the finger lifts past buttonWidth, the listener reports the
 * row's adapter position through the callback. convertToAbsoluteDirection then returns 0 once, so
 * ItemTouchHelper animates the row back.
 */
package velbeno.words.messenger.commonchat.viewholders

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import velbeno.uikit.ext.dpToPx
import velbeno.words.core.util.ui.screenWidth
import velbeno.words.messenger.ui.commonchat.viewholders.IReplyable

class SwipeController(
        context: Context, @DrawableRes icon: Int,
        private val callback: SwipeControllerActions
): ItemTouchHelper.Callback() {

    /**
     * Starts true and is reset by convertToAbsoluteDirection each time it is read as true, so only
     * the first query after a release is suppressed.
     */
    private var swipeBack = true
    private var buttonShowedState = false
    /**
     * Drag distance needed to trigger a reply, and also how far the icon can travel in from the
     * right edge.
     */
    private val buttonWidth = 72f.dpToPx
    private val screenWidth = context.screenWidth
    private val bitmap = ContextCompat.getDrawable(context, icon)
    /**
     * Setting this to false disables swiping for every row, for example while input is blocked.
     */
    var inputAvailable = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (!inputAvailable) return 0
        if ((viewHolder as? IReplyable)?.canReply() == true) return makeMovementFlags(0, ItemTouchHelper.LEFT)
        return 0
    }

    // Returning 0 once after the touch is released makes the item spring back instead of being swiped away
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        if (swipeBack) {
            swipeBack = false
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView,
                             viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The listener is replaced on every frame so that its closure holds the current dX.
            setTouchListener(recyclerView, viewHolder, dX)
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        drawButtons(c, viewHolder, dX)
    }

    private fun drawButtons(c: Canvas,
                            viewHolder: RecyclerView.ViewHolder,
                            dX: Float) {
        val itemView = viewHolder.itemView

        val size = 24.dpToPx
        // The icon's left edge follows the drag but stops at buttonWidth from the screen edge. For
        // example, with a 1080 px screen, a 189 px buttonWidth and dX = -300, max(-300, -189)
        // gives -189, so the icon starts at x = 891.
        val centerX = screenWidth + Math.max(dX, -buttonWidth).toInt()
        val centerY = (itemView.bottom + itemView.top) / 2
        val left = centerX
        val top = centerY - size / 2
        val right = centerX + size
        val bottom = centerY + size / 2
        val rect = Rect(left, top, right, bottom)
        bitmap?.bounds = rect
        bitmap?.draw(c)
    }

    private fun setTouchListener(recyclerView: RecyclerView,
                                 viewHolder: RecyclerView.ViewHolder,
                                 dX: Float) {
        recyclerView.setOnTouchListener { _, event ->
            swipeBack = (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP)
            if (swipeBack) {
                // dX is the value captured when this listener was installed, that is, the last
                // drawn offset.
                if (dX < -buttonWidth) buttonShowedState  = true

                if (buttonShowedState) {
                    callback.onSwipe(viewHolder.adapterPosition)
                    // Clearing the flag reports each qualifying release once.
                    buttonShowedState = false
                }
            }
            // Returning false leaves the event to RecyclerView and ItemTouchHelper.
            false
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    /**
     * Empty because the swipe is always cancelled before completing.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
