/*
 * Describes one video with every field nullable; duration is held as text.
 */
package com.velbeno.selfstudy_video.data.model

data class Video(
    val duration: String?,
    val id: Int?,
    val key: String?,
    val preview: Preview?,
    val subtitles: String?,
    val type: String?,
    val url: String?,
    val views: Int?
)
