/*
 * Checks how long BasePresenter keeps its view subscriptions alive. SearchPresenter exposes two
 * entry points: search goes through executeUI under the fixed key "search", and watch goes through
 * subscribeUI with no key. Values reach each collector's onValue. The assertions run only after
 * the main looper has been idled. Each test then checks observer counts on the subjects to see
 * which subscriptions were disposed.
 */
package velbeno.mvp_base

import android.app.Application
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.subscribers.ViewSubscriber

/**
 * The plain screens' presenter: which subscriptions a new one under the same key, the screen's
 * stop and its end take away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasePresenterTest {

    interface SearchView

    class SearchPresenter : BasePresenter<SearchView>(MvpRouter()) {
        /**
         * Every search uses the same key, "search", so each call replaces the subscription left by
         * the one before.
         */
        fun search(source: Observable<String>, subscriber: ViewSubscriber<SearchView, String>) =
            executeUI(source, "search", subscriber)

        fun watch(source: Observable<String>, subscriber: ViewSubscriber<SearchView, String>) =
            subscribeUI(source, subscriber)
    }

    /**
     * A view is attached at construction, so values have a view to be delivered to. JUnit 4 builds
     * a new test instance for each test, so each test gets a fresh presenter.
     */
    private val presenter = SearchPresenter().apply { attachView(object : SearchView {}) }

    /**
     * Appends every value handed to onValue to the given list, so each test can compare the list
     * with what it expects.
     */
    private fun collector(into: MutableList<String>) = object : ViewSubscriber<SearchView, String>() {
        override fun onValue(view: SearchView, value: String) {
            into += value
        }
    }

    @Test
    fun aNewSearchReplacesTheOneUnderTheSameKey() {
        val first = PublishSubject.create<String>()
        val second = PublishSubject.create<String>()
        val firstResults = mutableListOf<String>()
        val secondResults = mutableListOf<String>()

        presenter.search(first, collector(firstResults))
        presenter.search(second, collector(secondResults))
        // "cat" is emitted after the second search replaced the first one, so it must reach no
        // collector.
        first.onNext("cat")
        second.onNext("dog")
        shadowOf(Looper.getMainLooper()).idle()

        // With no observers left on the first subject, its subscription was disposed and its
        // values were not just filtered out.
        assertFalse(first.hasObservers())
        assertEquals(emptyList<String>(), firstResults)
        assertEquals(listOf("dog"), secondResults)
    }

    @Test
    fun stopEndsTheWatchingAndTheEndOfTheScreenEndsTheRest() {
        val watched = PublishSubject.create<String>()
        val searched = PublishSubject.create<String>()
        presenter.watch(watched, collector(mutableListOf()))
        presenter.search(searched, collector(mutableListOf()))

        // onStop disposes only the unkeyed subscription from subscribeUI; the keyed search
        // survives it until onDestroy.
        presenter.onStop()
        assertFalse(watched.hasObservers())
        assertTrue(searched.hasObservers())

        presenter.onDestroy()
        assertFalse(searched.hasObservers())
    }
}
