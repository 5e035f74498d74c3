// Stand-in for the card stack of com.yuyakaido.android:cardstackview (not served by any registry): a small
// working replacement of the members the self-study "tinder" mechanic calls. This file: the view, a RecyclerView
// that hands a finger's drag of the top card to its CardStackLayoutManager.
package com.yuyakaido.android.cardstackview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var downX = 0f
    private var downY = 0f

    /** Throws the top card out as the manager's SwipeAnimationSetting says. */
    fun swipe() {
        (layoutManager as? CardStackLayoutManager)?.swipe()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val manager = layoutManager as? CardStackLayoutManager ?: return super.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_MOVE -> manager.drag(e.x - downX, e.y - downY)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> manager.release()
        }
        return true
    }
}
