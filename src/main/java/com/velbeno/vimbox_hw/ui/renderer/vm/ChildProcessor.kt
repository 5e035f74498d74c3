package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimTag

/** The processor of one tag class; the [TagProcessor] hands it [rootProcessor] for the tag's children. */
abstract class ChildProcessor<T> : Processor<T> {
    lateinit var rootProcessor: Processor<VimTag>
}
