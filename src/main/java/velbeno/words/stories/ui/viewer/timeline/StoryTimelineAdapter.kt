/*
 * Shows one bar per page. Every bind sets the bar's width from sizeFactory, fills the bars before
 * selected up to maxValue and leaves the rest at 0.
 */
package velbeno.words.stories.ui.viewer.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.stories.R

/**
 * The bars over a story, one a page: the pages before the current one full, the current one
 * filling with the page's timeline.
 */
class StoryTimelineAdapter : RecyclerView.Adapter<ProcessVH>() {

    private var count = 0
    private var selected = 0
    /**
     * Starts at 1. setMaxValue does not redraw, so a new maximum appears only on the next bind.
     */
    private var maxValue = 1
    private var sizeFactory: () -> Int = { ViewGroup.LayoutParams.WRAP_CONTENT }

    fun setItemsCount(itemsCount: Int) {
        count = itemsCount
        // A new count always starts again at the first bar.
        selected = 0
        notifyDataSetChanged()
    }

    fun updateSelected(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    fun setMaxValue(value: Int) {
        maxValue = value
    }

    fun setSizeFactory(factory: () -> Int) {
        sizeFactory = factory
    }

    override fun getItemCount(): Int = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProcessVH =
        ProcessVH(LayoutInflater.from(parent.context).inflate(R.layout.item_story_timeline, parent, false))

    override fun onBindViewHolder(holder: ProcessVH, position: Int) {
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply { width = sizeFactory() }
        holder.updateMaxProgress(maxValue)
        // For example, with selected 2, bars 0 and 1 are full and bar 2 onwards start empty.
        holder.updateProgress(if (position < selected) maxValue else 0)
    }
}
