/*
 * Response of getAudio: the audio's link and an optional type string.
 */
package com.velbeno.vimbox_hw.data.model

data class AudioResource(
    val link: String,
    val type: String?,
)
