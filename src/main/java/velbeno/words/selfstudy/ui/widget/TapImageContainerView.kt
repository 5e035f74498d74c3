/*
 * Holds a wrapping flex row of picture tiles for one answer, with at most one chosen at a time.
 * init must run before update, because update reads the lateinit image loader. update rebuilds the
 * tiles and clears the choice. A tap or selectItem changes the single selected value, repaints the
 * tile backgrounds and notifies the listener.
 */
package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

import velbeno.words.core.util.image.ImageLoader
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.data.model.mechanics.OptionImage
import velbeno.words.selfstudy.ui.course.base.ScreenInteractable

/**
 * Картинки-варианты ответа: можно выбрать одну; выбор сообщается слушателю
 */
class TapImageContainerView @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null
) : FlexboxLayout(context, attr) {

    /**
     * Reading it before init throws, and update does read it for any item that has an image URL.
     */
    private lateinit var imageLoader: ImageLoader
    private var listener: OnImageTappedListener? = null
    private var interactable: ScreenInteractable? = null
    private var hideCaption = false

    private var items: List<OptionImage> = emptyList()
    private var selected: OptionImage? = null

    init {
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.SPACE_AROUND
    }

    fun init(
            imageLoader: ImageLoader,
            listener: OnImageTappedListener,
            interactable: ScreenInteractable,
            hideCaption: Boolean
    ) {
        this.imageLoader = imageLoader
        this.listener = listener
        this.interactable = interactable
        this.hideCaption = hideCaption
    }

    fun update(data: List<OptionImage>) {
        items = data
        // A new list drops the old choice without telling the listener.
        selected = null
        removeAllViews()
        data.forEach { item ->
            val tile = LayoutInflater.from(context).inflate(R.layout.item_tap_image, this, false)
            tile.findViewById<TextView>(R.id.tap_image_caption).apply {
                text = item.answer
                visibility = if (hideCaption) View.GONE else View.VISIBLE
            }
            item.image?.url?.let { url ->
                imageLoader.showCenterInside(tile.findViewById<ImageView>(R.id.tap_image_picture), url)
            }
            tile.setOnClickListener {
                // A missing interactable counts as yes; only an explicit false blocks the tap.
                if (interactable?.isInteractable() != false) toggle(item)
            }
            // The tile was inflated unattached so it gets this layout's params, and it joins the
            // layout only here, after setup.
            addView(tile)
        }
        paintSelection()
    }

    fun getSelectedItem(): OptionImage? = selected

    /**
     * Restores a choice by its answer; input stays off when the screen no longer takes answers.
     */
    fun selectItem(answer: String?, isInteractable: Boolean) {
        selected = items.firstOrNull { it.answer == answer }
        paintSelection()
        // Disabled tiles stop firing their click listeners.
        for (i in 0 until childCount) getChildAt(i).isEnabled = isInteractable
        // An answer that matches no item, null included, clears the choice and reports false with
        // a null item.
        listener?.onImageTapped(selected != null, selected)
    }

    private fun toggle(item: OptionImage) {
        // Tapping the chosen tile again unselects it. The listener still gets the tapped item,
        // paired with false.
        selected = if (selected == item) null else item
        paintSelection()
        listener?.onImageTapped(selected != null, item)
    }

    private fun paintSelection() {
        // Children are expected in the same order as items; a tile whose root isn't a LinearLayout
        // is skipped.
        items.forEachIndexed { index, item ->
            (getChildAt(index) as? LinearLayout)?.setBackgroundColor(ContextCompat.getColor(context,
                    if (item == selected) R.color.self_study__word_toggle_selected else R.color.self_study__word_toggle_normal))
        }
    }
}
