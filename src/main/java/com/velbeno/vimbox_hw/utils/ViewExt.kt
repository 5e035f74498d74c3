package com.velbeno.vimbox_hw.utils

import android.animation.LayoutTransition
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes

/** Animates the group's children as they come and go, without the bounds changes that break nested layouts. */
fun ViewGroup.animateLayoutChangesSafe() {
    layoutTransition = LayoutTransition().apply { disableTransitionType(LayoutTransition.CHANGING) }
}

fun TextView.setTextSizeRes(@DimenRes dimenId: Int) =
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenId))
