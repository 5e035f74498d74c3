/*
 * Item width is the smaller of 70% of the screen width and height / 1.7, and the height is 1.7 ×
 * width.
 */
package com.velbeno.talks.ui.showcase.utils

import android.util.SizeF
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

internal fun RecyclerView.calculateShowcaseItemsSize(): SizeF =
    (min((context.resources.displayMetrics.widthPixels * 0.7f), height / 1.7f).let {
        SizeF(it, it * 1.7f)
    })
