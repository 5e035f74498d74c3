package com.velbeno.vimbox_hw.domain

/** The dictionary meaning found for a text of a homework. */
data class VBWordCardMeaningId(val meaningId: Long)
