/*
 * Reads a tablet flag from resources and, only on tablets, narrows a dialog's window to the
 * one_column_tablet_width dimension. On other devices both dialog helpers change nothing.
 */
package velbeno.uikit.ext

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import velbeno.uikit.R

fun Context.isTablet(): Boolean = this.resources.getBoolean(R.bool.isTablet)

fun Dialog.restrictWidthIfNeed() {
    if (context.isTablet()) {
        window?.let {
            val width = context.resources.getDimensionPixelSize(R.dimen.one_column_tablet_width)
            // The current window height is kept, and MATCH_PARENT is used when the attributes are
            // null.
            it.setLayout(width, window?.attributes?.height ?: ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}

fun Dialog.restrictWidthIfNeed(height: Int) {
    if (context.isTablet()) {
        window?.let {
            val width = context.resources.getDimensionPixelSize(R.dimen.one_column_tablet_width)
            it.setLayout(width, height)
        }
    }
}
