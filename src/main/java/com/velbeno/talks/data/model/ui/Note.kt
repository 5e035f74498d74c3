/*
 * Holds one talk note for display; only isExpanded is mutable, so expansion can be toggled in
 * place.
 */
package com.velbeno.talks.data.model.ui

data class Note(
    val talkId: String,
    val createdAtInMs: Long,
    val teacherName: String,
    val noteText: String,
    val talkTopicTitle: String?,
    val teacherAvatarUrl: String?,
    var isExpanded: Boolean = false,
)
