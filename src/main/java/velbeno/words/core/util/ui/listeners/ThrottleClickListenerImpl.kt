package velbeno.words.core.util.ui.listeners

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when [debounce] ms have gone by since the last one it passed.
 */
class ThrottleClickListener(
    private val debounce: Long,
    private val action: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < debounce) return
        lastClickTime = now
        action(v)
    }
}
