/*
 * A LinearLayout that places a media view and a content view side by side or stacked, depending on
 * layoutType. The type sets the orientation and the weight each add call gives its child, so it
 * should be set before views are added; weights already assigned are not recomputed. Content gets
 * a small margin on the side toward its sibling, chosen by whether a child already exists.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.velbeno.vimbox_hw.R

class VimMediaContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var layoutType: LayoutType = LayoutType.SIBLING_MEDIA
        set(value) {
            field = value
            updateLayout()
        }

    init {
        orientation = HORIZONTAL
    }

    fun addMedia(mediaView: View) {
        // Paired with addContent's weights so the two sum to 1 in the horizontal types: 0.5 + 0.5
        // or 0.7 + 0.3.
        val weight = when (layoutType) {
            LayoutType.SIBLING_MEDIA -> 0.5f
            LayoutType.NARROW_MEDIA -> 0.7f
            LayoutType.WIDE_MEDIA -> 1f
        }
        mediaView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, weight)
        addView(mediaView)
    }

    fun addContent(contentView: View) {
        val weight = when (layoutType) {
            LayoutType.SIBLING_MEDIA -> 0.5f
            LayoutType.NARROW_MEDIA -> 0.3f
            LayoutType.WIDE_MEDIA -> 1f
        }

        contentView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, weight
        ).also { it.updateContentMargins() }

        addView(contentView)
    }

    private fun updateLayout() {
        // Changing the type after children are added switches orientation but leaves their weights
        // as they were.
        orientation = when (layoutType) {
            LayoutType.SIBLING_MEDIA, LayoutType.NARROW_MEDIA -> HORIZONTAL
            LayoutType.WIDE_MEDIA -> VERTICAL
        }
    }

    private fun LayoutParams.updateContentMargins() {
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_small)
        // For example, with HORIZONTAL orientation and media added first, childCount is 1, so
        // content gets a left margin between the two; if content is added first, it gets a right
        // margin instead.
        val viewExists = childCount > 0
        when {
            orientation == VERTICAL && viewExists -> topMargin = margin
            orientation == VERTICAL && !viewExists -> bottomMargin = margin
            orientation == HORIZONTAL && viewExists -> leftMargin = margin
            orientation == HORIZONTAL && !viewExists -> rightMargin = margin
        }
    }

    enum class LayoutType {
        SIBLING_MEDIA, NARROW_MEDIA, WIDE_MEDIA
    }
}
