/*
 * Holds the shimmer placeholder rows; bind does nothing because a placeholder has no data to show.
 */
package com.velbeno.talks.ui.notes

import android.view.View

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.syncable.ShimmerPlaceholder

class NotesPlaceholderVh(
    view: View
) : BaseVH<ShimmerPlaceholder>(view) {

    override fun bind(item: ShimmerPlaceholder, position: Int, payloads: Set<String>) = Unit
}
