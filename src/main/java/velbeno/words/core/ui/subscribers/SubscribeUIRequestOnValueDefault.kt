/*
 * Value handler that discards every subscriber, view and value passed to it.
 */
package velbeno.words.core.ui.subscribers

/**
 * No-op value handler.
 */
internal object SubscribeUIRequestOnValueDefault : (ViewSubscriber<*, *>, Any?, Any?) -> Unit {
    override fun invoke(p1: ViewSubscriber<*, *>, p2: Any?, p3: Any?) {
    }
}
