/*
 * A text view for hint text with link colors, a transparent highlight and a long-click movement
 * method. When update gets both a caption and a full caption, the whole content becomes one
 * clickable span; tapping it opens a bubble anchored to the view holding a VimHintCaptionView with
 * the short caption. The bubble's button closes it and passes the full caption to
 * onMoreClickHandler.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.widget.common.BubblePopupBuilder
import velbeno.words.core.ui.movementmethod.LongClickLinkMovementMethod
import velbeno.words.core.ui.movementmethod.LongClickableSpan

class VimHintContentView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.vb__normal_text).toFloat())
        // An alpha of 00 makes the tap highlight fully transparent, so the span is not tinted when
        // pressed.
        highlightColor = Color.parseColor("#00ffffff")
        setLinkTextColor(ResourcesCompat.getColorStateList(resources, R.color.vb__vim_hint__content_link, null))
        setTextColor(ResourcesCompat.getColor(resources, R.color.vb__vim_hint_content, null))
        movementMethod = LongClickLinkMovementMethod.getInstance()
    }

    var onMoreClickHandler: OnClickHandler? = null

    // The span is added to the builder that is passed in, so the caller's content object is
    // changed.
    fun update(content: SpannableStringBuilder, caption: SpannableStringBuilder?, captionFull: SpannableStringBuilder?) {
        // If either caption is null, the content is shown without any span.
        if (caption != null && captionFull != null) {
            content.setSpan(object : LongClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun onLongClick(view: View) {
                }

                // Each tap builds a new caption view and bubble; the two other click callbacks do
                // nothing.
                override fun onClick(view: View, xOffset: Int, yOffset: Int) {
                    val contentV = VimHintCaptionView(context)
                    contentV.setText(caption)
                    val bubbleBuilder = BubblePopupBuilder(contentV).buildFor(view, true)
                    // Set after buildFor so the lambda can dismiss this bubble before passing the
                    // full caption on.
                    contentV.onMoreClick = {
                        bubbleBuilder.dismiss()
                        onMoreClickHandler?.onVimHintClicked(captionFull)
                    }
                    bubbleBuilder.showAnchored()
                }
            }, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        text = content
    }

    interface OnClickHandler {
        fun onVimHintClicked(caption: SpannableStringBuilder)
    }
}
