package com.velbeno.vimbox_hw.ui.renderer.vm

/** A caption to drop on a picture. */
class VDndImageSetDrag(val id: String, val text: String) : VItem
