/*
 * Error handler that ignores the subscriber, view and throwable, so errors are dropped silently.
 */
package velbeno.words.core.ui.subscribers

/**
 * No-op error handler.
 */
internal object SubscribeUIRequestOnErrorDefault : (ViewSubscriber<*, *>, Any?, Throwable) -> Unit {
    override fun invoke(p1: ViewSubscriber<*, *>, p2: Any?, p3: Throwable) {
    }
}
