/*
 * Binds one ad card into a list row: the image and both texts come from resource ids, and the row
 * background depends on position.
 */
package velbeno.words.selfstudy.ui.course.ad

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.util.ui.getContext
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.data.model.lesson.AdModel

class AdViewHolder(view: View): BaseVH<AdModel>(view) {
    private val image: ImageView = view.findViewById(R.id.ad_image)
    private val title: TextView = view.findViewById(R.id.title)
    private val description: TextView = view.findViewById(R.id.description)
    /**
     * Captures the layout's own background once, so a reused view that was painted white can get
     * it back when bound at position 0.
     */
    private val layoutBackground = view.background

    override fun bind(item: AdModel, position: Int, payloads: MutableSet<String>) {
        image.setImageResource(item.image)
        title.text = itemView.context.getString(item.title)
        description.text = itemView.context.getString(item.description)
        // Only position 0 keeps the layout background; position 2, for example, is painted plain
        // white.
        if (position > 0) itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.velbeno_background_white))
        else itemView.background = layoutBackground
    }
}
