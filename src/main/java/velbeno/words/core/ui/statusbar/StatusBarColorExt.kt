/*
 * Applies a StatusBarColor to the status bar: the Fragment variant forwards to its host activity,
 * and the Activity variant resolves the color per case, with Skip leaving the bar as it is.
 */
package velbeno.words.core.ui.statusbar

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import velbeno.uikit.ext.getColorByAttr
import velbeno.words.core.R
import velbeno.words.core.util.ext.setStatusBarColor

fun Fragment.colorStatusBar(statusBarColor: StatusBarColor) {
    // Does nothing while activity is null.
    this.activity?.colorStatusBar(statusBarColor)
}

fun Activity.colorStatusBar(statusBarColor: StatusBarColor) {
    when (statusBarColor) {
        is StatusBarColor.Themed -> {
            this.setStatusBarColor(getColorByAttr(R.attr.uikitStatusBarColor))
        }
        is StatusBarColor.Skip -> {
            Unit
        }
        is StatusBarColor.ColoredRes -> {
            // ColoredRes holds a resource id that must be resolved here, while ColoredInt is used
            // as is.
            this.setStatusBarColor(ContextCompat.getColor(this, statusBarColor.color))
        }
        is StatusBarColor.ColoredInt -> {
            this.setStatusBarColor(statusBarColor.color)
        }
    }
}
