/*
 * Holds one lesson's two required ids plus a nullable title, level and video.
 */
package com.velbeno.selfstudy_video.data.model

data class Lesson(
    val id: String,
    val lessonRevId: String,
    val title: String?,
    val level: Int?,
    val levelText: String?,
    val video: Video?
)
