/*
 * Holds a nullable link string for a video's preview.
 */
package com.velbeno.selfstudy_video.data.model

data class Preview(
    val link: String?
)
