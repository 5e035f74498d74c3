package com.velbeno.vimbox_hw.ui.widget.common

import android.graphics.RectF
import android.view.View

/**
 * Uses measured size, so call after measurement; before it the rect has zero size.
 */
fun View.calculateRectInWindow(): RectF {
  val location = IntArray(2)
  getLocationInWindow(location)
  val rect = RectF(
      location[0].toFloat(),
      location[1].toFloat(),
      (location[0] + measuredWidth).toFloat(),
      (location[1] + measuredHeight).toFloat()
  )
  return rect
}
