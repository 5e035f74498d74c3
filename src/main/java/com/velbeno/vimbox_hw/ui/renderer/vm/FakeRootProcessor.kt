package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.FakeRootContainer

/**
 * Обрабатывает тег-пустышку, который используется при парсинге тегов вне контекста остальных тегов
 */
class FakeRootProcessor : ChildProcessor<FakeRootContainer>() {
    override fun proc(tag: FakeRootContainer, context: ProcessingContext, data: ProcessingData) {
        // The container adds nothing itself; children go through with the same context and data,
        // in order.
        tag.elements.forEach { children ->
            rootProcessor.proc(children, context, data)
        }
    }
}
