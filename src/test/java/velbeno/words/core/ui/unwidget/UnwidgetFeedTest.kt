package velbeno.words.core.ui.unwidget

import io.reactivex.Observable
import java.io.IOException
import org.junit.Test

/**
 * A feed joins what its producers emit: a broken producer leaves its part empty instead of ending
 * the feed, and the feed's own order applies to the joined list.
 */
class UnwidgetFeedTest {

    private fun producer(source: Observable<List<Any>>) = object : UnwidgetProducer {
        override fun observeData() = source
    }

    @Test
    fun brokenProducerLeavesOnlyItsPartEmpty() {
        val feed = UnwidgetPresenterDelegate.Builder()
            .add(producer(Observable.just(listOf("header"))))
            .add(producer(Observable.error(IOException())))
            .add(producer(Observable.just(listOf("footer"))))
            .orderData { it.reversed() }
            .build()

        feed.observeData().test().assertValues(listOf("footer", "header"))
    }
}
