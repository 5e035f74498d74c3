/*
 * Holds one timeline bar. The adapter sets the maximum before the value, so the value is compared
 * against the current maximum.
 */
package velbeno.words.stories.ui.viewer.timeline

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.stories.R

class ProcessVH(view: View) : RecyclerView.ViewHolder(view) {

    private val progress: ProgressBar = view.findViewById(R.id.story_timeline_progress)

    fun updateProgress(value: Int) {
        progress.progress = value
    }

    fun updateMaxProgress(maxValue: Int) {
        progress.max = maxValue
    }
}
