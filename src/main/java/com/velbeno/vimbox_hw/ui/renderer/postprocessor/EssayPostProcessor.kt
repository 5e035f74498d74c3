package com.velbeno.vimbox_hw.ui.renderer.postprocessor

import com.velbeno.vimbox_hw.ui.renderer.vm.VComposite
import com.velbeno.vimbox_hw.ui.renderer.vm.VEssay
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem
import com.velbeno.vimbox_hw.ui.renderer.vm.VVocabulary

/** Gives the essays of a step the words of its vocabulary, which the essay asks the student to use. */
class EssayPostProcessor : PostProcessor {
    override fun process(items: List<VItem>): List<VItem> {
        val all = items.flatten()
        val meaningIds = all.filterIsInstance<VVocabulary>().flatMap { it.meaningIds }
        if (meaningIds.isEmpty()) return items
        // also the essays inside composite blocks
        all.filterIsInstance<VEssay>().forEach { it.meaningIds = meaningIds }
        return items
    }

    private fun List<VItem>.flatten(): List<VItem> =
        flatMap { if (it is VComposite) listOf(it) + it.items.flatten() else listOf(it) }
}
