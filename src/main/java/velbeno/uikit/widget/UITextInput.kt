package velbeno.uikit.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The kit's standard text field.
 */
open class UITextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseUITextInput(context, attrs, defStyleAttr)
