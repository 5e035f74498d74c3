/*
 * Base of the page holders. bind wraps the subclass's onBind with the loaded flag and then tells
 * the observer. The protected helpers fill texts, images, buttons and backgrounds from the page's
 * entities. The text, image and button helpers hide their view when the entity has nothing to
 * show.
 */
package velbeno.words.stories.ui.viewer.storypages.templates

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import velbeno.uikit.widget.UIButton
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.stories.data.ui.StoryBackgroundEntity
import velbeno.words.stories.data.ui.StoryButtonEntity
import velbeno.words.stories.data.ui.StoryImageEntity
import velbeno.words.stories.data.ui.StoryPageEntity
import velbeno.words.stories.data.ui.StoryTextAlignment
import velbeno.words.stories.data.ui.StoryTextEntity

/**
 * One story page laid out by its template. The page counts as loaded once it is bound.
 */
abstract class BaseTemplateVH(
    view: View,
    protected val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(view) {

    /**
     * False before the first bind and while onBind runs, because bind resets it first.
     */
    private var loaded = false
    /**
     * Called after every bind, not only the first; null means no one listens.
     */
    private var loadedObserver: (() -> Unit)? = null
    /**
     * Stores each text view's colours as first seen, so a recycled view whose new page has no
     * colour gets the layout's colours back instead of the previous page's.
     */
    private val defaultTextColors = HashMap<TextView, ColorStateList>()

    fun bind(item: StoryPageEntity) {
        loaded = false
        onBind(item)
        loaded = true
        loadedObserver?.invoke()
    }

    abstract fun onBind(item: StoryPageEntity)

    fun isLoaded(): Boolean = loaded

    fun setLoadedObserver(observer: (() -> Unit)?) {
        loadedObserver = observer
    }

    protected fun bindText(view: TextView, entity: StoryTextEntity?) {
        // Hidden when the entity is null or its text is null or empty.
        view.visibility = if (entity?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.text = entity?.text
        val defaultColors = defaultTextColors.getOrPut(view) { view.textColors }
        // A missing or unparseable colour restores the saved default.
        entity?.color?.toColor()?.let(view::setTextColor) ?: view.setTextColor(defaultColors)
        // A missing alignment, or any value other than LEFT or RIGHT, centres the text
        // horizontally.
        view.gravity = when (entity?.alignment) {
            StoryTextAlignment.LEFT -> Gravity.START
            StoryTextAlignment.RIGHT -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }
    }

    protected fun bindImage(view: ImageView, entity: StoryImageEntity?) {
        val url = entity?.url
        // Loads only when there is a URL; a hidden view is not cleared, only hidden.
        view.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!url.isNullOrEmpty()) imageLoader.showPicture(view, ImagePicture(url))
    }

    protected fun bindButton(view: UIButton, entity: StoryButtonEntity?, listener: ItemListener<Pair<String, Map<String, Any>>>) {
        view.visibility = if (entity == null) View.GONE else View.VISIBLE
        entity ?: return
        view.text = entity.text.orEmpty()
        // Sends the button's action and payload together as one pair.
        view.setOnClickListener { listener.click(entity.action to entity.payload) }
    }

    protected fun bindBackground(view: ImageView, entity: StoryBackgroundEntity?) {
        // Falls back to black when there is no colour or it cannot be parsed.
        view.setBackgroundColor(entity?.color?.toColor() ?: Color.BLACK)
        val url = entity?.image?.url
        // Clears the image when there is no URL, so a recycled view drops the previous page's
        // picture.
        if (!url.isNullOrEmpty()) imageLoader.showPicture(view, ImagePicture(url)) else view.setImageDrawable(null)
    }

    /**
     * Turns any string that Color.parseColor rejects into null instead of an exception.
     */
    private fun String.toColor(): Int? = runCatching { Color.parseColor(this) }.getOrNull()
}
