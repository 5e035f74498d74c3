/*
 * Soft-keyboard helpers. An insets listener pads a view by the system window insets and reports
 * IME visibility. Show and hide are delegated to KeyboardUtils. A bottom padding is applied only
 * when two views leave room for it.
 */
package velbeno.words.core.util.ext

import android.view.View
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import velbeno.words.core.util.ui.keyboard.KeyboardUtils

/**
 * This replaces any other insets listener on the view. It fires on every dispatch, so the same
 * state may be reported repeatedly.
 */
fun View.attachKeyboardListener(onKeyboardChanged: (isOpened: Boolean) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, compat ->
        applyInsets(this, compat, onKeyboardChanged)
    }

    ViewCompat.requestApplyInsets(this)
}

private fun applyInsets(
    view: View,
    insets: WindowInsetsCompat,
    onKeyboardChanged: (isOpened: Boolean) -> Unit,
): WindowInsetsCompat {
    val topInset = insets.systemWindowInsetTop
    val bottomInset = insets.systemWindowInsetBottom

    // Left and right padding are forced to 0.
    view.updatePadding(
        left = 0,
        top = topInset,
        right = 0,
        bottom = bottomInset
    )

    onKeyboardChanged(insets.isVisible(WindowInsetsCompat.Type.ime()))
    // System window insets are consumed so they are not applied again further down.
    return insets.consumeSystemWindowInsets()
}

fun Fragment.hideKeyboard() {
    KeyboardUtils.clearFocus(this)
}

fun EditText.showKeyboard() {
    requestFocus()
    KeyboardUtils.showKeyboard(context, this)
}

/**
 * Sets the bottom padding of this view to the bottom system window inset when topView
 * ends above bottomView's top shifted up by that inset; otherwise resets it to 0.
 * */
fun View.smartBottomInsetsForView(topView: View, bottomView: View) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val hasRoom = topView.bottom < bottomView.top - insets.systemWindowInsetBottom
        updatePadding(
            bottom = if (hasRoom) insets.systemWindowInsetBottom else 0
        )
        insets
    }

    ViewCompat.requestApplyInsets(this)
}
