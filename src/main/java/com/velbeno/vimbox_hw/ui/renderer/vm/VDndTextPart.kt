package com.velbeno.vimbox_hw.ui.renderer.vm

/** A part of a drag-and-drop text. */
interface VDndTextPart : VItem
