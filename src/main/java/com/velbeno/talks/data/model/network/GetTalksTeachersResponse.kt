/*
 * Wrapper holding a list of teacher details under teachers.
 */
package com.velbeno.talks.data.model.network

import com.velbeno.talks.data.model.ui.TalksTeacherDetails

data class GetTalksTeachersResponse(
    val teachers: List<TalksTeacherDetails>,
)
