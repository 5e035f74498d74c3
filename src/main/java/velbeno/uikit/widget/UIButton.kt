package velbeno.uikit.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The kit's standard button.
 */
open class UIButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseUIButton(context, attrs, defStyleAttr)
