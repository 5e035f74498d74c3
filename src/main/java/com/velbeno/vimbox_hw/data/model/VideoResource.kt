package com.velbeno.vimbox_hw.data.model

/**
 * A step's video: a YouTube video ([key]) or a file ("m4v", [url], or one of [sources] by
 * resolution such as "360p"), with its subtitles' urls by language.
 */
data class VideoResource(
    val id: Int,
    val url: String,
    val key: String?,
    val type: String?,
    val sources: Map<String, String> = emptyMap(),
    val subtitles: Map<String, String> = emptyMap()
)
