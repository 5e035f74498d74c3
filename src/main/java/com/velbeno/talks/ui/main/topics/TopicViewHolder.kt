/*
 * Binds a topic to a rounded list item by setting its title and loading its cover through Glide at
 * the item's measured width. If the item is already laid out with no layout pending, the load
 * starts at once. Otherwise a one-shot layout-change listener starts the same load after the next
 * layout. Both paths start with a placeholder at CENTER scaling, and GlideRequestListener's first
 * callback switches to CENTER_CROP while its second sets CENTER again.
 */
package com.velbeno.talks.ui.main.topics

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.velbeno.talks.R
import com.velbeno.talks.data.model.network.Topic

import velbeno.uikit.ext.applyRoundedOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.image.GlideRequestListener

class TopicViewHolder(view: View) : BaseVH<Topic>(view) {

    init {
        itemView.applyRoundedOutline(R.dimen.talks_tag_item_corner)
    }

    override fun bind(item: Topic, position: Int, payloads: MutableSet<String>) {
        itemView.findViewById<AppCompatTextView>(R.id.title).text = item.title

        // The cover is sized to the item's width, so loading waits until the item has been laid out
        if (ViewCompat.isLaidOut(itemView) && !itemView.isLayoutRequested) {
            // CENTER is set again before each load so the placeholder is not cropped, because a
            // recycled view may still hold CENTER_CROP from its previous item.
            itemView.findViewById<AppCompatImageView>(R.id.image).setScaleType(ImageView.ScaleType.CENTER)
            Glide.with(itemView.findViewById<AppCompatImageView>(R.id.image))
                .load(item.coverUrl)
                .override(itemView.measuredWidth)
                .placeholder(R.drawable.ic_svg_stub_figure)
                .listener(GlideRequestListener(
                    { itemView.findViewById<AppCompatImageView>(R.id.image).setScaleType(ImageView.ScaleType.CENTER_CROP) },
                    { itemView.findViewById<AppCompatImageView>(R.id.image).setScaleType(ImageView.ScaleType.CENTER) }
                ))
                .into(itemView.findViewById<AppCompatImageView>(R.id.image))
        } else {
            itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes the load run once; without this, every later
                    // layout of this item would start another request.
                    view.removeOnLayoutChangeListener(this)

                    itemView.findViewById<AppCompatImageView>(R.id.image).setScaleType(ImageView.ScaleType.CENTER)
                    Glide.with(itemView.findViewById<AppCompatImageView>(R.id.image))
                        .load(item.coverUrl)
                        .override(view.measuredWidth)
                        .placeholder(R.drawable.ic_svg_stub_figure)
                        .listener(GlideRequestListener(
                            { itemView.findViewById<AppCompatImageView>(R.id.image).setScaleType(ImageView.ScaleType.CENTER_CROP) },
                            { itemView.findViewById<AppCompatImageView>(R.id.image).setScaleType(ImageView.ScaleType.CENTER) }
                        ))
                        .into(itemView.findViewById<AppCompatImageView>(R.id.image))
                }
            })
        }
    }

}
