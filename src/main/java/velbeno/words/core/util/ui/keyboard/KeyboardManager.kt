package velbeno.words.core.util.ui.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class KeyboardManager @Inject constructor(activity: FragmentActivity) {

    private val rootView: View = activity.findViewById(android.R.id.content)
    // Taken at the first layout callback: before the content view is laid out its height is 0.
    private val screenHeight by lazy { rootView.height }

    var lastValue = false

    // The keyboard is considered open when it covers more than 15% of the screen height
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        // Example: with screenHeight 2000, the keyboard counts as open once the visible frame ends
        // above y = 1700.
        val value = screenHeight - rect.bottom > screenHeight * 0.15
        if (lastValue != value) {
            lastValue = value
            listeners.forEach { it.value.invoke(lastValue) }
        }
    }

    /**
     * Keyed by string, so registering an existing key replaces its previous listener.
     */
    private val listeners = hashMapOf<String, (Boolean) -> Unit>()

    /**
     * Runs after listeners is initialised, so a layout callback never sees an uninitialised map.
     */
    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun register(key: String, listener: (Boolean) -> Unit) {
        this.listeners[key] = listener
        // A new listener receives the current state at once instead of waiting for the next
        // change.
        listener.invoke(lastValue)
    }

    fun unregister(key: String) {
        listeners.remove(key)
    }

}
