/*
 * Holds a teacher's numeric id, display name and optional avatar URL.
 */
package com.velbeno.talks.data.model.ui

data class TalksTeacher(
    val id: Int,
    val avatarUrl: String?,
    val name: String,
)
