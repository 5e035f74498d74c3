package com.velbeno.vimbox_hw.ui.renderer.vm

/** An item that flows inside a line of text; neighbouring inlinables are grouped into one [VText]. */
interface VInlinable : VItem
