/*
 * Binds one text, one image and a background from a StoryPageEntity into this page layout. With no
 * button to bind, no click listener is taken.
 */
package velbeno.words.stories.ui.viewer.storypages.templates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.stories.R
import velbeno.words.stories.data.ui.StoryPageEntity

class Template5VH(
    view: View,
    imageLoader: ImageLoader
) : BaseTemplateVH(view, imageLoader) {

    override fun onBind(item: StoryPageEntity) {
        val text1 = itemView.findViewById<TextView>(R.id.text_1)
        // Each collection is read at index 0 only, so an empty titles or images fails here.
        bindText(text1, item.titles[0])

        val image1 = itemView.findViewById<ImageView>(R.id.image_1)
        bindImage(image1, item.images[0])

        val viewBackground = itemView.findViewById<ImageView>(R.id.view_background)
        bindBackground(viewBackground, item.background)
    }
}
