package velbeno.words.core.ui.subscribers

/**
 * What a view subscriber does with each event of its source. Each handler gets the subscriber, the
 * view and the event; it can be set in the short form, with the subscriber as receiver, or in the
 * full form, with the subscriber as first parameter.
 */
class SubscribeUIRequest<V, T> {

    var onValue: (ViewSubscriber<V, T>, V, T) -> Unit =
        SubscribeUIRequestOnValueDefault

    var onError: (ViewSubscriber<V, T>, V, Throwable) -> Unit =
        SubscribeUIRequestOnErrorDefault

    var onComplete: (ViewSubscriber<V, T>, V) -> Unit =
        SubscribeUIRequestOnCompleteDefault

    fun onValue(handler: ViewSubscriber<in V, T>.(V, T) -> Unit) {
        onValue = handler
    }

    @JvmName("onValueFull")
    fun onValue(handler: (ViewSubscriber<V, T>, V, T) -> Unit) {
        onValue = handler
    }

    fun onError(handler: ViewSubscriber<in V, T>.(V, Throwable) -> Unit) {
        onError = handler
    }

    @JvmName("onErrorFull")
    fun onError(handler: (ViewSubscriber<V, T>, V, Throwable) -> Unit) {
        onError = handler
    }

    fun onComplete(handler: ViewSubscriber<in V, T>.(V) -> Unit) {
        onComplete = handler
    }

    @JvmName("onCompleteFull")
    fun onComplete(handler: (ViewSubscriber<V, T>, V) -> Unit) {
        onComplete = handler
    }
}
