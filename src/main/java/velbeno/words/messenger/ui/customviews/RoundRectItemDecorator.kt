package velbeno.words.messenger.ui.customviews

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView

/**
 * Clips the blocks of one message to a bubble: the first and the last block get the [radius]
 * corners, the blocks between them the [smallRadius] ones. [smallFirst] / [smallLast] keep the
 * small corners on the first / last block too (a bubble that goes on in the next row).
 */
class RoundRectItemDecorator(
    private val radius: Float,
    private val smallRadius: Int,
    private val smallFirst: Boolean,
    private val smallLast: Boolean
) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: android.graphics.Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val big = (position == 0 && !smallFirst) || (position == last && !smallLast)
            clip(child, if (big) radius else smallRadius.toFloat())
        }
    }

    private fun clip(view: View, corner: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, corner)
            }
        }
        view.clipToOutline = true
    }
}
