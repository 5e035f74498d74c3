package com.velbeno.vimbox_hw.ui.renderer.postprocessor

import com.velbeno.vimbox_hw.ui.renderer.vm.VItem

/** Runs the post-processors in order, each on the result of the one before. */
class MainPostProcessor(private val postProcessors: List<PostProcessor>) : PostProcessor {
    override fun process(items: List<VItem>): List<VItem> =
        postProcessors.fold(items) { acc, postProcessor -> postProcessor.process(acc) }
}
