/*
 * Carries an essay exercise's current text and limits, and the exercise id doubles as the
 * presenter id.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

data class VEssay(
    val exerciseId: String,
    val value: String,
    val minVocItems: Int?,
    val maxLength: Int?,
    val topic: String,
    val lessonLevel: Int,
    val stepRevPosition: Int,
    var meaningIds: List<Long>?
) : VItem, Presentable, HasLinkedExercises {
    override val linkedExercises: List<String> = listOf(exerciseId)
    override val presenterId: String
        get() = exerciseId
}
