/*
 * Maps each TextSize to a dimension resource. The when has no else branch, so a new TextSize value
 * will not compile until it is mapped here.
 */
package com.velbeno.vimbox_hw.ui.renderer

import androidx.annotation.DimenRes
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.vm.TextSize
import javax.inject.Inject

/** The text size resource of each [TextSize]. */
class TextSizeResolver @Inject constructor() {
    /**
     * Returns the resource id, not pixels; the caller must resolve it through Resources.
     */
    @DimenRes
    fun resolve(textSize: TextSize): Int = when (textSize) {
        TextSize.DEFAULT -> R.dimen.vb__normal_text
        TextSize.H1 -> R.dimen.vb__h1_text
        TextSize.H2 -> R.dimen.vb__h2_text
        TextSize.H3 -> R.dimen.vb__h3_text
        TextSize.H4 -> R.dimen.vb__h4_text
    }
}
