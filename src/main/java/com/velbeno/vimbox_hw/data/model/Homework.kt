/*
 * Immutable record of one homework entry: lesson and unit ids, progress figures such as
 * completeness, score, remaining and total step counts and minutes remaining, plus link, image and
 * title strings.
 */
package com.velbeno.vimbox_hw.data.model

data class Homework(
    val completeness: Int,
    val groupName: String,
    val image: String,
    val lessonId: Int,
    val lessonRevId: Int,
    val lessonType: String,
    val link: String,
    val minutesRemaining: Int,
    val score: Float,
    val sortOrder: Int,
    val startedAt: String,
    val stepsCountRemaining: Int,
    val stepsCountTotal: Int,
    val title: String,
    val unit: String,
    val unitId: Int
)
