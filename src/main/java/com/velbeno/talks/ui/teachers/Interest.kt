package com.velbeno.talks.ui.teachers

import androidx.annotation.StringRes

/**
 * One block of a teacher's card: a heading (interests, reading, ...) and what the teacher named.
 */
data class Interest(
    @StringRes val titleId: Int,
    val items: List<String>
)
