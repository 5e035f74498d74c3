/*
 * A list of view items that runs each added item through the middlewares registered for its exact
 * class before storing it.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import kotlin.reflect.KClass

class ProcessingContext(
    private val content: MutableList<VItem> = ArrayList(),
    private val middlewares: MutableMap<KClass<out VItem>, MutableList<MiddlewareProcessor>> = mutableMapOf()
) : MutableList<VItem> by content {
    override fun add(element: VItem): Boolean {
        var mv = element
        val mvKClass = mv::class
        middlewares[mvKClass]?.let {
            for (processor in it) {
                mv = processor(mv)
                // Stops once a middleware returns something that is no longer an instance of the
                // original class, so the remaining middlewares are skipped.
                if (!mvKClass.isInstance(mv)) break
            }
        }
        return content.add(mv)
    }

    fun addMiddleware(processor: MiddlewareProcessor) {
        val type = processor.type
        val procs = middlewares[type]

        if (procs != null) {
            // The newest middleware for a type runs first.
            procs.add(0, processor)
        } else {
            middlewares[type] = mutableListOf(processor)
        }
    }

    /**
     * The new context starts with no items. Its map is a fresh copy, but it holds the same
     * middleware lists, so adding a middleware for a type that already has one also affects this
     * context.
     */
    fun makeEmpty() = ProcessingContext(middlewares = middlewares.toMutableMap())
}
