/*
 * Subclasses EssayResultsView without adding behavior; each of the three view constructors passes
 * its arguments unchanged to the matching superclass constructor.
 */
package com.velbeno.vimbox_hw.ui.widget.essay

import android.content.Context
import android.util.AttributeSet
import com.velbeno.vimbox_hw.ui.widget.EssayResultsView

class VimEssayResultsView : EssayResultsView {
  constructor(context: Context?) : super(context)

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
