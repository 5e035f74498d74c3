/*
 * Fills a story page layout with three texts, one image, one action button and a background. Each
 * view is found by id in itemView. The view is passed, with the value at a fixed index of the
 * entity's collections, to the helper inherited from BaseTemplateVH.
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

class Template2VH(
    view: View,
    imageLoader: ImageLoader,
    private val onActionClick: ItemListener<Pair<String, Map<String, Any>>>
) : BaseTemplateVH(view, imageLoader) {

    override fun onBind(item: StoryPageEntity) {
        val text1 = itemView.findViewById<TextView>(R.id.text_1)
        bindText(text1, item.titles[0])

        val text2 = itemView.findViewById<TextView>(R.id.text_2)
        bindText(text2, item.titles[1])

        val text3 = itemView.findViewById<TextView>(R.id.text_3)
        // Because index 2 is read directly, titles must hold at least three entries for this
        // template.
        bindText(text3, item.titles[2])

        val image1 = itemView.findViewById<ImageView>(R.id.image_1)
        bindImage(image1, item.images[0])

        val button1 = itemView.findViewById<UIButton>(R.id.button_1)
        // onActionClick is used only here, handed on together with the first button entry.
        bindButton(button1, item.buttons[0], onActionClick)

        val viewBackground = itemView.findViewById<ImageView>(R.id.view_background)
        bindBackground(viewBackground, item.background)
    }
}
