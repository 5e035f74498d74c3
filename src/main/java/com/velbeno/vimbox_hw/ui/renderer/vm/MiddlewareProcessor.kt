package com.velbeno.vimbox_hw.ui.renderer.vm

import kotlin.reflect.KClass

/** Replaces each item of [type] that is added to a [ProcessingContext]. */
class MiddlewareProcessor(
    val type: KClass<out VItem>,
    private val block: (VItem) -> VItem
) {
    operator fun invoke(item: VItem): VItem = block(item)
}
