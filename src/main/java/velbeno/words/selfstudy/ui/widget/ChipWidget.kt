/*
 * Text chip view that keeps its key in the view tag and swaps between a static and a dragging
 * background drawable, starting with the static one.
 */
package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import velbeno.words.selfstudy.R

class ChipWidget @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attr, defStyle), Chip {

    /**
     * Reading the key before it is set fails, because a null tag cannot be cast to Int.
     */
    override var key: Int
        get() = tag as Int
        set(any) {
            tag = any
        }

    private val layoutId = R.layout.view_chip_widget

    private val dragBgId = R.drawable.view_word_chip_dragging_bg
    private val staticBgId = R.drawable.bg_rounded_elevated_button

    private val textView: TextView

    init {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        // Match-parent params by default; BottomChipHolderWidget replaces them with wrap-content
        // Flexbox params when it injects the chip.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        textView = findViewById(R.id.chip_text_view)
        background = ResourcesCompat.getDrawable(
                resources, staticBgId, null
        )
    }

    override fun setText(text: String?) {
        // Null text is shown as empty.
        textView.text = text ?: ""
    }

    override fun setDragBg() {
        // Each call loads the drawable again through ResourcesCompat rather than reusing one.
        background = ResourcesCompat.getDrawable(
                resources, dragBgId, null
        )
    }

    override fun setStaticBg() {
        background = ResourcesCompat.getDrawable(
                resources, staticBgId, null
        )
    }

}
