/*
 * Holds a teacher's full profile: optional avatar, video and description, plus non-null string
 * lists of interests, reads, listens and watches.
 */
package com.velbeno.talks.data.model.ui

data class TalksTeacherDetails(
    val id: Int,
    val name: String,
    val avatarUrl: String?,
    val videoUrl: String?,
    val description: String?,
    val interests: List<String>,
    val reads: List<String>,
    val listens: List<String>,
    val watches: List<String>,
)
