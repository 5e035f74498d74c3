/*
 * Picks one of four inflated layouts by image count, fills its image slots through Glide and
 * forwards taps on the slots to one optional listener. The listener receives the tapped view and
 * the image's resourceId. A caller calls load with a set of at least two images.
 * setImageClickListener may come before or after load, since each click handler reads the listener
 * field only when tapped. onMeasure fixes the card's height to two thirds of its width, so each
 * layout fills a 3:2 box.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.data.model.ImageData
import com.velbeno.vimbox_hw.data.model.ImageSetData

import velbeno.uikit.ext.dpToPx
import velbeno.words.core.util.ext.cast

/**
 * Используется для вывода наборов изображений.
 * При отображении наборов с двумя и более изображениями, автоматически выбирается нужный layout.
 */
class VimImageSetView : CardView {

    /**
     * Read at click time by every handler, so replacing it also affects views already loaded;
     * while null, taps do nothing.
     */
    private var imageClickListener: ((View, String?) -> Unit)? = null

    /**
     * All three constructors apply the same flat style: no shadow and corners rounded by 8 dp
     * converted to pixels.
     */
    constructor(context: Context) : super(context) {
        elevation = 0f
        radius = 8f.dpToPx
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        elevation = 0f
        radius = 8f.dpToPx
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        elevation = 0f
        radius = 8f.dpToPx
    }

    /**
     * Sets of five or more share the "many" layout, which shows the first four images and a label
     * for the rest.
     */
    fun load(imageSet: ImageSetData) {
        with(imageSet.images) {
            when (this.size) {
                0, 1 -> throw IllegalArgumentException("VimImageSet cannot be empty or contain single element")
                2 -> loadTwo(this)
                3 -> loadThree(this)
                4 -> loadFour(this)
                else -> loadMany(this)
            }
        }

        // Replaces any layout params the parent gave, asking to fill the parent in both
        // directions.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is always two thirds of the width
        val newHeight = MeasureSpec.getSize(widthMeasureSpec) / 3 * 2
        // Division runs before multiplication, so a width of 100 px gives 33 * 2 = 66 px, not 67;
        // the width spec is passed on unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY))
    }

    fun setImageClickListener(listener: (View, String?) -> Unit) {
        imageClickListener = listener
    }

    /**
     * Inflating with attachToRoot true adds the layout to this card and returns the card, so the
     * lookups search its new children.
     */
    private fun loadTwo(images: List<ImageData>) {
        val layoutView = LayoutInflater.from(context).inflate(R.layout.vb__item_image_set_2, this, true)
        layoutView?.apply {
            findViewById<ImageView>(R.id.image0)?.also {
                load(it, images[0].cast<ImageData>())
            }
            findViewById<ImageView>(R.id.image1)?.also {
                load(it, images[1].cast<ImageData>())
            }
        }
    }

    private fun loadThree(images: List<ImageData>) {
        val layoutView = LayoutInflater.from(context).inflate(R.layout.vb__item_image_set_3, this, true)
        layoutView?.apply {
            findViewById<ImageView>(R.id.image0)?.also {
                load(it, images[0].cast<ImageData>())
            }
            findViewById<ImageView>(R.id.image1)?.also {
                load(it, images[1].cast<ImageData>())
            }
            findViewById<ImageView>(R.id.image2)?.also {
                load(it, images[2].cast<ImageData>())
            }
        }
    }

    private fun loadFour(images: List<ImageData>) {
        val layoutView = LayoutInflater.from(context).inflate(R.layout.vb__item_image_set_4, this, true)
        layoutView?.apply {
            findViewById<ImageView>(R.id.image0)?.also {
                load(it, images[0].cast<ImageData>())
            }
            findViewById<ImageView>(R.id.image1)?.also {
                load(it, images[1].cast<ImageData>())
            }
            findViewById<ImageView>(R.id.image2)?.also {
                load(it, images[2].cast<ImageData>())
            }
            findViewById<ImageView>(R.id.image3)?.also {
                load(it, images[3].cast<ImageData>())
            }
        }
    }

    private fun loadMany(images: List<ImageData>) {
        val layoutView = LayoutInflater.from(context).inflate(R.layout.vb__item_image_set_many, this, true)
        layoutView?.apply {
            findViewById<ImageView>(R.id.image0)?.also {
                load(it, images[0].cast<ImageData>())
            }
            findViewById<ImageView>(R.id.image1)?.also {
                load(it, images[1].cast<ImageData>())
            }
            findViewById<ImageView>(R.id.image2)?.also {
                load(it, images[2].cast<ImageData>())
            }
            // Kept in locals because the overflow label's click handler reports this fourth slot
            // as the tapped view.
            val image = images[3].cast<ImageData>()
            val imageView = findViewById<ImageView>(R.id.image3)
            imageView?.also { imgView ->
                load(imgView, image)
            }
            findViewById<TextView>(R.id.more_image_overlay)?.apply {
                // The label counts the images beyond the four shown; a set of 7 yields 3.
                text = context.resources.getString(R.string.vb__more_image_overlay_text, images.size - 4)
                // Tapping the label reports the fourth slot's view and id, the same pair a tap on
                // that image gives.
                setOnClickListener {
                    imageClickListener?.let { imageClickListener ->
                        imageClickListener(imageView, image.resourceId)
                    }
                }
            }
        }
    }

    private fun load(imageView: ImageView, image: ImageData) {
        // The resourceId becomes the view's transition name, so the id a listener receives equals
        // the tapped view's transition name.
        imageView.transitionName = image.resourceId

        // Glide gets the ImageData object itself as its model. It caches at every disk level and
        // shows the stub drawable until the image arrives. It then scales the image to fit inside
        // the view without cropping.
        Glide.with(imageView.context)
            .load(image)
            .placeholder(R.drawable.ic_svg_stub_figure)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerInside()
            .into(imageView)

        // Each slot reports itself and its image's resourceId, which may be null.
        imageView.setOnClickListener { imageClickListener?.invoke(it, image.resourceId) }
    }
}
