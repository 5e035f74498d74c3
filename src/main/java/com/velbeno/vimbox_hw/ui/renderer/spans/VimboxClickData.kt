package com.velbeno.vimbox_hw.ui.renderer.spans

/** What was tapped in a step's text. */
sealed class VimboxClickData
