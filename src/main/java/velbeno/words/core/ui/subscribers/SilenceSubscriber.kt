/*
 * Forwards view-level callbacks to an optional SubscribeUIRequest in the same way as
 * LoadSubscriber. It does not override onStart or the terminal events, so it never calls
 * showProgress or hideProgress itself. The progress key is only handed to ViewSubscriber.
 */
package velbeno.words.core.ui.subscribers

/**
 * Subscriber that does not show progress by itself.
 */
open class SilenceSubscriber<V, T> : ViewSubscriber<V, T> {

    private val request: SubscribeUIRequest<V, T>?

    constructor() : super() {
        request = null
    }

    constructor(progressIndicatorKey: String) : super(progressIndicatorKey) {
        request = null
    }

    constructor(builder: SubscribeUIRequest<V, T>.() -> Unit = {}) : super() {
        request = SubscribeUIRequest<V, T>().apply(builder)
    }

    constructor(progressIndicatorKey: String, builder: SubscribeUIRequest<V, T>.() -> Unit = {}) : super(progressIndicatorKey) {
        request = SubscribeUIRequest<V, T>().apply(builder)
    }


    override fun onValue(view: V, value: T) {
        request?.onValue?.invoke(this, view, value)
    }

    override fun onError(view: V, throwable: Throwable) {
        request?.onError?.invoke(this, view, throwable)
    }

    override fun onComplete(view: V) {
        request?.onComplete?.invoke(this, view)
    }
}
