/*
 * Teacher row data: imageUrl may be null, and isSleep shows an icon.
 */
package com.velbeno.talks.ui.main.teachers

data class TeacherItem(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val isSleep: Boolean
)
