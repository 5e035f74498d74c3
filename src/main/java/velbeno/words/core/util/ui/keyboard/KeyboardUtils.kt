/*
 * Shows and hides the soft keyboard through the system InputMethodManager, and every entry point
 * does nothing when given null. The Activity and Fragment overloads only pick a view and pass it
 * to hideKeyboard(View), because the manager hides by that view's window token.
 */
package velbeno.words.core.util.ui.keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardUtils {

    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        view.requestFocus()
        inputMethodManager(context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        inputMethodManager(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        // When nothing is focused, the decor view is used so there is still a window token to hide
        // from.
        hideKeyboard(activity.currentFocus ?: activity.window?.decorView)
    }

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        hideKeyboard(fragment.view ?: fragment.activity?.currentFocus)
    }

    /** Hides the keyboard and takes the focus away from the focused view. */
    @JvmStatic
    fun clearFocus(activity: Activity?) {
        activity ?: return
        val focused = activity.currentFocus
        // Hide before clearing focus, because hideKeyboard(activity) looks up currentFocus, and
        // clearing it first would make that lookup fall back to the decor view.
        hideKeyboard(activity)
        focused?.clearFocus()
    }

    @JvmStatic
    fun clearFocus(fragment: Fragment) {
        val focused = fragment.activity?.currentFocus ?: fragment.view?.findFocus()
        hideKeyboard(fragment)
        focused?.clearFocus()
    }

    private fun inputMethodManager(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
