package com.velbeno.vimbox_hw.data.model

/**
 * Wraps a list of Homework items together with a Meta value in one container.
 */
data class Homeworks(
    val items: List<Homework>,
    val meta: Meta
)
