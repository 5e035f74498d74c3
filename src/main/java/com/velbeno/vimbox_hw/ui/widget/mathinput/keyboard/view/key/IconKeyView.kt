/*
 * Button that shows a Key.Icon as a centered image. Assigning key sets the image, background and
 * tint, which differ for special keys. Clicks are forwarded to the handler registered through
 * onKeyClick, and only when a key is set.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.view.key

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.Key
import velbeno.words.core.util.ext.getColorCompat

/** Кнопка для отображения [Key.Icon]. */
internal class IconKeyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), KeyView<Key.Icon> {

    /**
     * Re-assigning an equal key does nothing, and null keeps the previous image, background and
     * tint.
     */
    override var key: Key.Icon? = null
        set(value) {
            if (value == field) return
            field = value

            value?.let {
                setImageResource(value.icon)
                setBackgroundResource(
                    if (value.isSpecial) R.drawable.vb__bg_math_input_keyboard_key_special
                    else R.drawable.vb__bg_math_input_keyboard_key_usual
                )
                // Special keys are tinted with the azure palette color; all others are tinted
                // black.
                imageTintList = if(value.isSpecial){
                    ColorStateList.valueOf(
                        context.getColorCompat(R.color.uikit__palette_azure_radiance)
                    )
                } else {
                    ColorStateList.valueOf(
                        context.getColorCompat(android.R.color.black)
                    )
                }
            }
        }

    private var onKeyClickHandler: ((Key.Icon) -> Unit)? = null

    override fun onKeyClick(onKeyClickHandler: (Key.Icon) -> Unit) {
        this.onKeyClickHandler = onKeyClickHandler
    }

    init {
        // CENTER draws the icon at its own size in the middle of the cell, without scaling it to
        // the stretched key.
        scaleType = ImageView.ScaleType.CENTER
        isClickable = true
        isFocusable = true
        applyMargins(this)
        // Does nothing unless both a key and a handler are present.
        setOnClickListener {
            key?.let { onKeyClickHandler?.invoke(it) }
        }
    }
}
