/*
 * Recording exercise settings: attempt limit, max length in seconds, whether the record URL is
 * shown, and evaluation criteria.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

data class VRecord(
    val exerciseId: String,
    val stepRevPosition: Int,
    val maxRecordAttempts: Int,
    val showRecordUrlToUser: Boolean,
    val maxRecordLengthSec: Int,
    val evaluationCriteria: List<String>
) : VItem, Presentable, HasLinkedExercises {
    override val linkedExercises: List<String> = listOf(exerciseId)
    /**
     * Presenter is keyed by the exercise id.
     */
    override val presenterId: String = exerciseId
}
