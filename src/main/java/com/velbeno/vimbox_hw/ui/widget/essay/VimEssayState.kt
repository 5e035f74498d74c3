package com.velbeno.vimbox_hw.ui.widget.essay

/** Where an essay is: being written, sent for review, reviewed, or left out of the homework. */
enum class VimEssayState {
    IN_PROGRESS,
    SENT,
    VERIFIED,
    EXCLUDED
}
