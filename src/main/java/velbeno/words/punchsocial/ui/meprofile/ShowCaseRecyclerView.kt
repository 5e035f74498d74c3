/*
 * A RecyclerView that never intercepts or consumes touch events. Touches still go to the item
 * views first, and the list itself never scrolls. Anything left unhandled passes up to the parent.
 */
package velbeno.words.punchsocial.ui.meprofile

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Отключаю взаимодействие с ресайкл вью (скролл и тачи).
 */
class ShowCaseRecyclerView : RecyclerView {
    /**
     * The only constructor needs an AttributeSet, as when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}
