/*
 * Sets a click listener on each of two buttons in the view; each listener disables its own button
 * and then calls the caller's listener.
 */
package velbeno.words.training.ui.mechanics.widget

import android.view.View

import velbeno.words.training.R

class ButtonsPairViewHolder(view: View) {

    private val positiveClickable = view.findViewById<View>(R.id.button_i_remember)
    private val negativeClickable = view.findViewById<View>(R.id.button_i_forgot)

    fun bind(positiveListener: View.OnClickListener, negativeListener: View.OnClickListener) {
        positiveClickable.setOnClickListener {
            // The button is disabled before the callback runs, so it ignores further taps while it
            // stays disabled; bind never re-enables it.
            positiveClickable.isEnabled = false
            positiveListener.onClick(it)
        }
        negativeClickable.setOnClickListener {
            negativeClickable.isEnabled = false
            negativeListener.onClick(it)
        }
    }
}
