package velbeno.words.core.ui.recycler.layoutmanagers

import androidx.recyclerview.widget.SnapHelper

/**
 * How many cards fit across a list, the space between them, and how a scrolled row comes to rest.
 */
interface AutoColumnParam {
    val cardInRowCount: Int
    val spaceBetweenCard: Int
    val gravitySnapHelper: SnapHelper?
}
