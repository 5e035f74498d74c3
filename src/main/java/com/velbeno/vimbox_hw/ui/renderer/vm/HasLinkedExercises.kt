package com.velbeno.vimbox_hw.ui.renderer.vm

/** An item that answers the exercises of these ids. */
interface HasLinkedExercises {
    val linkedExercises: List<String>
}
