/*
 * Exercise event whose exercise id is taken from the wrapped block score.
 */
package com.velbeno.vimbox_hw.domain.bus.domain

data class ExerciseScoreUpdateEvent(val blockScore: BlockScore)
	: VimboxWebExerciseEvent() {
	override val exerciseId: String = blockScore.exerciseId
}
