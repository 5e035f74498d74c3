/*
 * Prepares a row with an avatar and a name label whose outlines are applied once, when the holder
 * is created. Binding changes nothing, because the item has no fields to show.
 */
package com.velbeno.talks.ui.main.teachers

import android.view.View
import android.widget.TextView
import com.velbeno.talks.R
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.uikit.ext.applyWidthOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH

class ProgressTeacherViewHolder(
    view: View
) : BaseVH<ProgressTeacherItem>(view) {
    init {
        view.findViewById<View>(R.id.image_avatar).applyWidthOutline()
        view.findViewById<TextView>(R.id.text_teacher_name).applyRoundedOutline(R.dimen.talks_teacher_text_corner)
    }

    /**
     * There is nothing to bind, so the row's look comes only from its layout and the init block.
     */
    override fun bind(item: ProgressTeacherItem, position: Int, payloads: Set<String>) = Unit
}
