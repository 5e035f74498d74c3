/*
 * Applies an avatar outline once, when the holder is created. Binding does nothing.
 */
package com.velbeno.talks.ui.main.teachers

import android.view.View
import com.velbeno.talks.R
import velbeno.uikit.ext.applyWidthOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH

internal class TeacherEmptyViewHolder(
    view: View
) : BaseVH<TeacherEmptyItem>(view) {
    init {
        view.findViewById<View>(R.id.image_avatar).applyWidthOutline()
    }

    /**
     * An empty bind is enough because the item holds no fields.
     */
    override fun bind(
        item: TeacherEmptyItem,
        position: Int,
        payloads: Set<String>
    ) = Unit
}
