package com.velbeno.vimbox_hw.ui.renderer.spans

/** A tapped word of the dictionary, by its meaning (null: a word without one). */
data class WordData(val meaningId: Long?) : VimboxClickData()
