package com.velbeno.vimbox_hw.ui.renderer.vm

/** An inline item that keeps a space from the text beside it. */
interface WantsSpacesAround : VInlinable
