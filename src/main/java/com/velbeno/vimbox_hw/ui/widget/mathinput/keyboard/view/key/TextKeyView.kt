/*
 * Button that shows a Key.Text as centered text. Assigning key sets the text, an optional large
 * size, the background and the text color, with a separate look for special keys. Clicks are
 * forwarded to the handler registered through onKeyClick, and only when a key is set.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.view.key

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.Key
import com.velbeno.vimbox_hw.utils.setTextSizeRes
import velbeno.words.core.util.ui.setTextColorRes

/** Кнопка для отображения [Key.Text]. */
internal class TextKeyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), KeyView<Key.Text> {

    override var key: Key.Text? = null
        set(value) {
            // Re-assigning an equal key does nothing, and null keeps the previous text and
            // styling.
            if (value == field) return
            field = value

            value?.let {
                text = value.text

                // NORMAL keeps the size from the text appearance applied in init; LARGE replaces
                // it with the font_x_xxxlarge dimension.
                when (value.textSize) {
                    Key.TextSize.NORMAL -> Unit
                    Key.TextSize.LARGE -> setTextSizeRes(R.dimen.font_x_xxxlarge)
                }

                setBackgroundResource(
                    if (value.isSpecial) R.drawable.vb__bg_math_input_keyboard_key_special
                    else R.drawable.vb__bg_math_input_keyboard_key_usual
                )

                // Special keys use the azure palette color; all others use black text.
                setTextColorRes(
                    if (value.isSpecial) R.color.uikit__palette_azure_radiance
                    else android.R.color.black
                )
            }
        }

    private var onKeyClickHandler: ((Key.Text) -> Unit)? = null

    override fun onKeyClick(onKeyClickHandler: (Key.Text) -> Unit) {
        this.onKeyClickHandler = onKeyClickHandler
    }

    init {
        // The single-argument setTextAppearance only exists from API 23; older versions need the
        // overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(R.style.UIKit_TextAppearance_Base_Title3)
        } else {
            setTextAppearance(context, R.style.UIKit_TextAppearance_Base_Title3)
        }

        // Centers the text both by alignment and by gravity, so it stays in the middle of a
        // stretched key.
        textAlignment = TEXT_ALIGNMENT_CENTER
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        applyMargins(this)
        // Does nothing unless both a key and a handler are present.
        setOnClickListener { key?.let { onKeyClickHandler?.invoke(it) } }
    }
}
