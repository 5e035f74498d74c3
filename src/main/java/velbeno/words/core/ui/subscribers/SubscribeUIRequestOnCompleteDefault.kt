/*
 * Completion handler that ignores both the subscriber and the view it receives.
 */
package velbeno.words.core.ui.subscribers

/**
 * No-op completion handler.
 */
internal object SubscribeUIRequestOnCompleteDefault : (ViewSubscriber<*, *>, Any?) -> Unit {
    override fun invoke(p1: ViewSubscriber<*, *>, p2: Any?) {

    }

}
