/*
 * Carries a recommendation's nullable title, type, icon, id and lesson list.
 */
package com.velbeno.selfstudy_video.data.model

data class RecommendationResponse(
    val emojiIcon: String?,
    val id: String?,
    val lessons: Lessons?,
    val title: String?,
    val type: String?
)
