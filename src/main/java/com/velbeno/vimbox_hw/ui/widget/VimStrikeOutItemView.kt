package com.velbeno.vimbox_hw.ui.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.velbeno.vimbox_hw.R
import velbeno.words.core.util.ext.getColorCompat

/**
 * A word of a strike-out exercise: a tap reports the word's [itemId] and whether it is already
 * struck out; the answer status then strikes it out and colours it.
 */
class VimStrikeOutItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var itemId: String = ""

    var isDisabled: Boolean = false

    var isCrossedOut: Boolean = false
        set(value) {
            field = value
            paintFlags = if (value) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

    var state: State = State.NORMAL
        set(value) {
            field = value
            setTextColor(context.getColorCompat(value.colorId))
        }

    private var wordClickListener: ((String, Boolean) -> Unit)? = null

    init {
        setOnClickListener {
            if (!isDisabled) wordClickListener?.invoke(itemId, isCrossedOut)
        }
    }

    fun setWordClickListener(listener: (String, Boolean) -> Unit) {
        wordClickListener = listener
    }

    enum class State(val colorId: Int) {
        NORMAL(R.color.vb__text_color),
        CORRECT(R.color.vb__widget_correct),
        WRONG(R.color.vb__widget_error)
    }
}
