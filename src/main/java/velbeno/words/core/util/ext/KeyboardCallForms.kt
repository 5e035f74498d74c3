@file:JvmName("KeyboardCallForms")

package velbeno.words.core.util.ext

import android.view.View

import androidx.fragment.app.Fragment

import velbeno.words.core.util.ui.keyboard.KeyboardUtils

// The keyboard helpers in the forms callers also use: showKeyboard(view) inside a fragment and
// hideKeyboard(fragment).

fun Fragment.showKeyboard(view: View) {
    view.requestFocus()
    KeyboardUtils.showKeyboard(context, view)
}

fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()
