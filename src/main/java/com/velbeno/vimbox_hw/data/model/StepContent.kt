package com.velbeno.vimbox_hw.data.model

/** One step of a homework: its id and its content as the server sends it (vimbox markup). */
data class StepContent(
    val id: String,
    val content: String
)
