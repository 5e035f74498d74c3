/*
 * Binds a teacher row: name, sleep icon, and a circle-cropped avatar loaded through Glide. Clicks
 * report the bound item. The click listener is set once in init and reads whatever item bind
 * stored last. The avatar's size comes from the view's measured width, so when the view has not
 * been measured yet, loading waits for its next layout.
 */
package com.velbeno.talks.ui.main.teachers

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.velbeno.talks.R
import velbeno.uikit.ext.applyWidthOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH

internal class TeacherViewHolder(
    view: View,
    teacherClickListener: (TeacherItem) -> Unit
) : BaseVH<TeacherItem>(view) {

    /**
     * Replaced on each bind, so a click reports the item currently shown rather than the one
     * present when the holder was created.
     */
    private lateinit var teacherItem: TeacherItem

    init {
        view.findViewById<AppCompatImageView>(R.id.image_avatar).applyWidthOutline()
        itemView.setOnClickListener {
            teacherClickListener.invoke(teacherItem)
        }
    }

    override fun bind(item: TeacherItem, position: Int, payloads: Set<String>) {
        teacherItem = item
        itemView.findViewById<AppCompatImageView>(R.id.image_sleep).isVisible = item.isSleep
        itemView.findViewById<TextView>(R.id.text_teacher_name).text = item.name

        val imageView = itemView.findViewById<AppCompatImageView>(R.id.image_avatar)
        // Measured width is usable only after the view has been laid out and while no new layout
        // is pending; otherwise the load is deferred.
        if (imageView.isLaidOut && !imageView.isLayoutRequested) {
            // The request size is the width minus the border. For example, a 120 px width and an 8
            // px border request 112 px, which CircleCrop then makes round.
            Glide.with(itemView.findViewById<AppCompatImageView>(R.id.image_avatar))
                .load(item.imageUrl)
                .error(R.drawable.ic_talks_teacher_item_empty)
                .override(imageView.measuredWidth - imageView.resources.getDimensionPixelSize(R.dimen.talks_item_teacher_border_size))
                .transform(CircleCrop())
                .into(itemView.findViewById<AppCompatImageView>(R.id.image_avatar))
        } else {
            // The listener captures this bind's item, not the teacherItem field.
            imageView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removed first, so the load runs once rather than on every later layout
                        // change of this view.
                        view.removeOnLayoutChangeListener(this)
                        // Same request as the immediate path, sized from the callback's view,
                        // which is now measured.
                        Glide.with(itemView.findViewById<AppCompatImageView>(R.id.image_avatar))
                            .load(item.imageUrl)
                            .error(R.drawable.ic_talks_teacher_item_empty)
                            .override(view.measuredWidth - view.resources.getDimensionPixelSize(R.dimen.talks_item_teacher_border_size))
                            .transform(CircleCrop())
                            .into(itemView.findViewById<AppCompatImageView>(R.id.image_avatar))
                    }
                }
            )
        }
    }
}
