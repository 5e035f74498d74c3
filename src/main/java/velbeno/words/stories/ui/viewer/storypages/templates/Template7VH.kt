/*
 * Binds one text, one image, one action button and a background from a StoryPageEntity into this
 * page layout. Each view is found by id in itemView and handed, with the value at index 0 of its
 * collection, to the helper inherited from BaseTemplateVH.
 */
package velbeno.words.stories.ui.viewer.storypages.templates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlin.Pair
import velbeno.uikit.widget.UIButton
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.stories.R
import velbeno.words.stories.data.ui.StoryPageEntity

class Template7VH(
    view: View,
    imageLoader: ImageLoader,
    private val onActionClick: ItemListener<Pair<String, Map<String, Any>>>
) : BaseTemplateVH(view, imageLoader) {

    override fun onBind(item: StoryPageEntity) {
        val text1 = itemView.findViewById<TextView>(R.id.text_1)
        bindText(text1, item.titles[0])

        val image1 = itemView.findViewById<ImageView>(R.id.image_1)
        bindImage(image1, item.images[0])

        val button1 = itemView.findViewById<UIButton>(R.id.button_1)
        // The constructor's onActionClick listener is passed only with this button. Its argument
        // pairs a String with a Map of values.
        bindButton(button1, item.buttons[0], onActionClick)

        val viewBackground = itemView.findViewById<ImageView>(R.id.view_background)
        bindBackground(viewBackground, item.background)
    }
}
