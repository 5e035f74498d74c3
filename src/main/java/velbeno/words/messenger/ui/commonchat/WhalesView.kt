/*
 * Custom FrameLayout that shows up to three overlapping picture avatars. Each constructor inflates
 * three child views up front. showWhales stores the pictures and requests layout, onMeasure sets
 * the width from the overlap, and onLayout places and loads each used child. imageLoader must be
 * injected before any layout with pictures runs.
 */
package velbeno.words.messenger.ui.commonchat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DimenRes
import javax.inject.Inject
import kotlin.math.min
import velbeno.words.core.data.model.Picture
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.messenger.R

class WhalesView : FrameLayout {

    @Inject
    lateinit var imageLoader: ImageLoader
    private val li = LayoutInflater.from(context)
    private var pictures = emptyList<Picture>()
    /**
     * Caps both the number of children inflated up front and the number of pictures shown.
     */
    private val maxSize = 3

    @DimenRes
    var textSizeRes: Int = R.dimen.font_x_xxxlarge

    constructor(context: Context) : super(context) {
        repeat(maxSize) { createView() }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        repeat(maxSize) { createView() }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        repeat(maxSize) { createView() }
    }

    fun showWhales(whales: List<Picture>) {
        // Extra pictures are dropped. Children beyond the list size are kept for reuse instead of
        // being removed.
        pictures = whales.take(maxSize)
        requestLayout()
    }

    private fun createView(): View {
        return li.inflate(R.layout.chat_whale_avatar, this, false).also {
            addView(it, FrameLayout.LayoutParams(-1, -1))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The base measure supplies measuredHeight; for example a height of 40 with three pictures
        // gives 40 + 20 * 2 = 80 plus padding, and no pictures gives padding only.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // avatars overlap by half of their height
        val width = (if(pictures.isEmpty())
            0
        else
            measuredHeight + measuredHeight / 2 * (min(pictures.size, maxSize) - 1)
            ) + paddingRight + paddingLeft
        setMeasuredDimension(
            width,
            measuredHeight
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val count = childCount
        for (i in 0 until count) {
            val v = getChildAt(i)
            if (i < pictures.size) {
                // Index 0 goes furthest right: with a height of 40 and no left padding, children
                // 0, 1 and 2 start at 40, 20 and 0.
                val padding = paddingLeft + v.measuredHeight / 2 * (pictures.size - 1 - i)
                v.layout(padding, 0, padding + v.measuredHeight, bottom - top)
                // The root of chat_whale_avatar must be an ImageView, or this cast throws.
                val iv = v as ImageView
                imageLoader.showPicture(iv, pictures[i], null, iv.measuredHeight / 2, iv.measuredHeight / 2,false)
            } else {
                // Unused children get an empty rectangle, so they draw nothing without being
                // removed.
                v.layout(0, 0, 0, 0)
            }
        }
    }
}
