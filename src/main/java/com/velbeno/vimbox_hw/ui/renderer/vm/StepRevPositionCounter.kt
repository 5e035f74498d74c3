package com.velbeno.vimbox_hw.ui.renderer.vm

/** Counts the exercises of one kind in a step, to number their ids. */
class StepRevPositionCounter(var value: Int) {
    fun increment() {
        value++
    }

    override fun toString() = value.toString()
}
