/*
 * Exercise event built from a raw message map. Construction throws IllegalArgumentException unless
 * the map holds a String under exerciseId.
 */
package com.velbeno.vimbox_hw.domain.bus.domain

data class AnswerStatusEvent(override val body: Map<String, Any>) : VimboxWebExerciseEvent() {
	override val exerciseId: String =
			body["exerciseId"]?.let {string ->
				(string as? String) ?: throw IllegalArgumentException(
						"Value for \"exerciseId\" is not a ${String::class}"
				)
			} ?: throw IllegalArgumentException("Cannot find \"exerciseId\" field in $body")
}
