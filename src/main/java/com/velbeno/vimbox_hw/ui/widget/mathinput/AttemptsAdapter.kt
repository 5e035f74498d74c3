/*
 * A RecyclerView ListAdapter of Attempt items with one AttemptViewHolder each; submitList diffs
 * the new list against the shown one.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/** The formulas tried so far, each marked right or wrong ([AttemptViewHolder]). */
internal class AttemptsAdapter : ListAdapter<Attempt, AttemptViewHolder>(object : DiffUtil.ItemCallback<Attempt>() {
    /**
     * Attempts with the same id count as the same row, so a changed attempt is rebound in place.
     * Contents are compared with equals.
     */
    override fun areItemsTheSame(oldItem: Attempt, newItem: Attempt) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Attempt, newItem: Attempt) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AttemptViewHolder(parent)

    override fun onBindViewHolder(holder: AttemptViewHolder, position: Int) = holder.bind(getItem(position))
}
