/*
 * Exercise event built from a raw map. Construction throws IllegalArgumentException when
 * exerciseId is missing or is not a String.
 */
package com.velbeno.vimbox_hw.domain.bus.domain

data class CurrentStateEvent(override val body: Map<String, Any>) : VimboxWebExerciseEvent() {
	override val exerciseId: String = body["exerciseId"]?.let {string ->
		(string as? String) ?: throw IllegalArgumentException(
				"Value for \"exerciseId\" is not a ${String::class}"
		)
	} ?: throw IllegalArgumentException("Cannot find \"exerciseId\" field in $body")
}
