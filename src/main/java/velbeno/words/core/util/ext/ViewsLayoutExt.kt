package velbeno.words.core.util.ext

import android.view.View

import androidx.core.view.doOnLayout

/**
 * Runs [action] once every one of these views has been laid out.
 */
fun Array<View>.doOnLayout(action: () -> Unit) {
    if (isEmpty()) {
        action()
        return
    }
    var waiting = size
    forEach { view ->
        view.doOnLayout {
            waiting--
            if (waiting == 0) action()
        }
    }
}
