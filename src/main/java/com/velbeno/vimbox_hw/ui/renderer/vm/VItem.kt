package com.velbeno.vimbox_hw.ui.renderer.vm

/** An item of a rendered step: what the tag processors make of the markup and the renderers show. */
interface VItem
