/*
 * Gives access to the exercise progress bar, which may be null.
 */
package velbeno.words.selfstudy.ui.course.base

import android.widget.ProgressBar

interface ToolbarHolder {
    fun exerciseProgress(): ProgressBar?
}
