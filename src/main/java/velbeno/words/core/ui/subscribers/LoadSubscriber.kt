/*
 * Shows a progress indicator when the subscription starts and hides it when the first item, error
 * or completion arrives, then passes that event on to ViewSubscriber. View-level callbacks are
 * forwarded to the handlers of an optional SubscribeUIRequest built from a lambda. Without a
 * builder the request stays null and these callbacks do nothing.
 */
package velbeno.words.core.ui.subscribers

/**
 * Looooong subscriber. Has progress animation.
 */
open class LoadSubscriber<V, T> :
        ViewSubscriber<V, T> {
    private val request: SubscribeUIRequest<V, T>?

    constructor() : super("DEFAULT_MODAL_WAIT_DIALOG") {
        request = null
    }

    constructor(progressIndicatorKey: String) : super(progressIndicatorKey) {
        request = null
    }

    /**
     * Calls super() without a key, unlike the no-argument constructor, which passes
     * "DEFAULT_MODAL_WAIT_DIALOG".
     */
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

    override fun onStart() {
        showProgress()
    }

    override fun onError(throwable: Throwable) {
        hideProgress()
        super.onError(throwable)
    }

    /**
     * Progress is hidden on the first item, and every later item calls hideProgress again.
     */
    override fun onNext(item: T) {
        hideProgress()
        super.onNext(item)
    }

    override fun onComplete() {
        hideProgress()
        super.onComplete()
    }

}
