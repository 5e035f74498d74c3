package com.velbeno.vimbox_hw.data.model

import com.velbeno.vimbox_hw.ui.renderer.vm.VStep

/** A step ready to be shown natively: its content id and the step's view models. */
data class StepLesson(
    val id: String,
    val content: VStep
) {
    /** The revision the web app knows the step by; the content id is that revision. */
    val stepRevId: String
        get() = id
}
