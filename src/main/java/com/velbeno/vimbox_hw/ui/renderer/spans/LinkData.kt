package com.velbeno.vimbox_hw.ui.renderer.spans

/** A tapped link to a web page. */
data class LinkData(val link: String) : VimboxClickData()
