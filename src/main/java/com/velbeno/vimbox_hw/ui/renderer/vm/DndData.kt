package com.velbeno.vimbox_hw.ui.renderer.vm

/** What the drops of a drag-and-drop text share: their exercise and the length of the longest drag. */
data class DndData(val exerciseId: String, val textLength: Int)
