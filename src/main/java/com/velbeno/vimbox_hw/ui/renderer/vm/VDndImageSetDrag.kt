package com.velbeno.vimbox_hw.ui.renderer.vm

/** A caption to drop on a picture. */
class VDndImageSetDrag(val dragId: String, val text: String) : VItem
