package com.velbeno.vimbox_hw.data.model

/**
 * Image link with width and height that are each nullable and may be absent.
 */
data class ImageResource(
    val link: String,
    val width: Int?,
    val height: Int?
)
