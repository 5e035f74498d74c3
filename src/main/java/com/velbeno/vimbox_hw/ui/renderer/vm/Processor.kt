package com.velbeno.vimbox_hw.ui.renderer.vm

/** Turns a tag into items, added to [context]. */
interface Processor<T> {
    fun proc(tag: T, context: ProcessingContext, data: ProcessingData)
}
