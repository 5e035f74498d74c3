package com.velbeno.vimbox_hw.ui.renderer.blocks

/** How a screen plays a step's audio: for comprehension (played through, no seeking) or freely. */
data class AudioConfig(val isAudioForComprehension: Boolean)
