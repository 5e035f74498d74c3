/*
 * RecordingView implements MoxyProgressIndicator and logs every call as a string. Subscribers get
 * a WeakReference to it and are then subscribed to a one-item or a failing Observable. The tests
 * compare the logged order of progress, value and error calls.
 */
package velbeno.words.core.ui.subscribers

import io.reactivex.Observable
import java.io.IOException
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.core.ui.progress.ShouldBreakHolder

/**
 * How presenters' subscriptions reach their views: a loading one shows the progress of its key
 * until the first value, and each handler of the request gets the view.
 */
class ViewSubscribersTest {

    /**
     * Each method only appends to events, so call order is the only result.
     */
    private class RecordingView : MoxyProgressIndicator {
        val events = mutableListOf<String>()
        override fun showProgress(key: String) { events += "show $key" }
        override fun hideProgress(key: String) { events += "hide $key" }
        override fun showError(tag: String?, error: Exception?, holder: ShouldBreakHolder?) { events += "error $tag" }
    }

    @Test
    fun loadSubscriberShowsProgressUntilTheValueReachesTheView() {
        val view = RecordingView()
        val subscriber = LoadSubscriber<RecordingView, String>("KEY") {
            onValue { v, value -> v.events += "value $value" }
        }
        // The view must be set before subscribing, or there is no view to log to.
        subscriber.setViewRef(WeakReference(view))

        Observable.just("a").subscribeWith(subscriber)

        // "show" at subscription, "hide" before the value reaches onValue, then "hide" again when
        // the stream completes.
        assertEquals(listOf("show KEY", "hide KEY", "value a", "hide KEY"), view.events)
    }

    @Test
    fun errorsGoToTheRequestThenToTheViewUnlessSkipped() {
        val view = RecordingView()
        val shown = SilenceSubscriber<RecordingView, String>("SHOWN") {
            onError { v, e -> v.events += "failed ${e.javaClass.simpleName}" }
        }
        val skipped = SilenceSubscriber<RecordingView, String>("SKIPPED") {
            onError { subscriber, v, _ ->
                v.events += "handled"
                // skipDefaultHandle stops the view's showError from running after this handler.
                subscriber.skipDefaultHandle()
            }
        }
        shown.setViewRef(WeakReference(view))
        skipped.setViewRef(WeakReference(view))

        Observable.error<String>(IOException()).subscribeWith(shown)
        Observable.error<String>(IOException()).subscribeWith(skipped)

        // SHOWN runs its handler and then the view's showError with its tag. SKIPPED runs its
        // handler only, so there is no "error SKIPPED" entry.
        assertEquals(listOf("failed IOException", "error SHOWN", "handled"), view.events)
    }
}
