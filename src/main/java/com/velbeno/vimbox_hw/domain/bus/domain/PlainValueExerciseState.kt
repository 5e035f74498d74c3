package com.velbeno.vimbox_hw.domain.bus.domain

/** The state of an exercise that holds one value (a typed answer). */
class PlainValueExerciseState(val value: String?) : ExerciseState(mapOf(VALUE to value)) {
    companion object {
        const val VALUE = "value"
    }
}
