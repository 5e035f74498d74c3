/*
 * Turns a SubscriberType plus a SubscribeUIRequest into a ViewSubscriber. Loading yields an
 * anonymous LoadSubscriber and Silent yields an anonymous SilenceSubscriber. Each one overrides
 * the view-level callbacks to call the request's handlers directly, and the request is non-null,
 * so there is no null-safe skipping.
 */
package velbeno.words.core.ui.subscribers

/**
 * Фабрика для создания subscribera по [SubscriberType]
 */
object SubscriberTypeFactory {
    fun <V, T> create(subscriberType: SubscriberType, request: SubscribeUIRequest<V, T>): ViewSubscriber<V, T> {
        return when (subscriberType) {
            is SubscriberType.Loading -> {
                // A null key falls back to "DEFAULT_MODAL_WAIT_DIALOG", the same key the
                // no-argument LoadSubscriber constructor uses.
                object : LoadSubscriber<V, T>(subscriberType.progressKey ?: "DEFAULT_MODAL_WAIT_DIALOG") {
                    override fun onValue(view: V, value: T) {
                        request.onValue.invoke(this, view, value)
                    }

                    override fun onError(view: V, throwable: Throwable) {
                        request.onError.invoke(this, view, throwable)
                    }

                    override fun onComplete(view: V) {
                        request.onComplete.invoke(this, view)
                    }
                }
            }
            is SubscriberType.Silent -> {
                // The key constructor leaves the base class's own request null, so these overrides
                // are the only route from events to the request's handlers.
                object : SilenceSubscriber<V, T>(subscriberType.progressKey ?: "") {
                    override fun onValue(view: V, value: T) {
                        request.onValue.invoke(this, view, value)
                    }

                    override fun onError(view: V, throwable: Throwable) {
                        request.onError.invoke(this, view, throwable)
                    }

                    override fun onComplete(view: V) {
                        request.onComplete.invoke(this, view)
                    }
                }
            }
        }
    }
}
