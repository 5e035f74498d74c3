package velbeno.uikit.widget.toolbar

import android.view.MenuItem
import android.view.View
import velbeno.uikit.color.UikitColor

/**
 * A button at the end of the toolbar.
 */
sealed class ActionButtonConfig {

    @set:JvmName("assignButtonClickListener")
    var buttonClickListener: ((View) -> Unit)? = null

    fun setButtonClickListener(listener: (View) -> Unit) {
        buttonClickListener = listener
    }

    /**
     * A button inflated from [layout].
     */
    class LayoutConfig(val layout: Int) : ActionButtonConfig()

    /**
     * A view given as is.
     */
    class ViewConfig(val view: View) : ActionButtonConfig()

    /**
     * An icon button, tinted when a tint is set.
     */
    class SimpleConfig(val iconId: Int) : ActionButtonConfig() {
        private var tint: UikitColor? = null

        val iconColorTint: UikitColor?
            get() = tint

        fun setIconColorTint(color: UikitColor) {
            tint = color
        }
    }

    /**
     * A button that opens the menu [menuId]; the item the user picks goes to [menuItemClickListener].
     */
    class PopupMenuConfig(val menuId: Int) : ActionButtonConfig() {
        var menuItemClickListener: ((MenuItem) -> Unit)? = null
    }
}

/**
 * Runs [listener] when the button is tapped.
 */
fun ActionButtonConfig.clickListener(listener: () -> Unit) {
    buttonClickListener = { listener() }
}
