package com.velbeno.vimbox_hw.ui.renderer.processors

import com.velbeno.vimbox_hw.domain.bus.domain.ExerciseState

/** An exercise whose whole state (text, recording, shown notes) goes to and comes from the web app. */
interface CurrentStateProcessor {
    var currentStateDispatcher: (exerciseId: String, state: ExerciseState) -> Unit
    fun handleCurrentStateUpdate(state: ExerciseState)
}
