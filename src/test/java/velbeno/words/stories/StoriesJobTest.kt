package velbeno.words.stories

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.stories.data.network.StoriesApi
import velbeno.words.stories.data.ui.FeedStoriesEntity
import velbeno.words.stories.domain.StoriesRepository
import velbeno.words.stories.ui.viewer.StoryViewerPresenter
import velbeno.words.stories.ui.viewer.StoryViewerView
import velbeno.words.stories.util.StoriesAnalytics
import velbeno.words.tabsfeed.TabsFeedTestKit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoriesJobTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    private val events = mutableListOf<String>()

    private val view = object : StoryViewerView {
        override fun initStories(list: List<FeedStoriesEntity>, position: Int) { events += "init ${list.map { it.storyId }} $position" }
        override fun smoothScrollToPosition(position: Int) { events += "story $position" }
        override fun setMaxTimelineValue(maxValue: Int, position: Int) { events += "page $position" }
        override fun showNextCardAuto() { events += "auto" }
        override fun showNextCard() = Unit
        override fun showPrevCard() = Unit
        override fun setTimelineValue(value: Int) = Unit
        override fun close() { events += "close" }
        override fun scrollToStoryPage(pagePosition: Int) { events += "scroll $pagePosition" }
        override fun showProgress(key: String) = Unit
        override fun hideProgress(key: String) = Unit
        override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) = Unit
    }

    private val actions = mutableListOf<String>()

    private val featureRequest = object : StoriesFeatureRequest {
        override fun getContentLanguage() = "en"
        override fun openStoryAction(action: String, payload: Map<String, Any>) { actions += "$action ${payload["url"]}" }
    }

    private val analytics = object : StoriesAnalytics {
        override fun onStoryOpen(storyId: Int) { events += "opened $storyId" }
        override fun onClickToMainStoryButton(storyId: Int) = Unit
    }

    private fun story(id: Int, pages: Int) = mapOf(
        "storyId" to id,
        "thumbnail" to mapOf("image" to mapOf("url" to null), "caption" to mapOf("text" to "Story $id")),
        "pages" to (1..pages).map { page ->
            mapOf(
                "template" to "template_1", "background" to mapOf("color" to "#203040"),
                "titles" to listOf(mapOf("text" to "Page $page"), mapOf("text" to "")), "images" to emptyList<Any>(),
                "buttons" to listOf(mapOf("text" to "Open", "action" to "open_link", "payload" to mapOf("url" to "https://service.example/s$id")))
            )
        }
    )

    /** Job 15: stories open on the tapped one; taps move page by page and story by story; the button leads on. */
    @Test
    fun storiesPlayPageByPageAndTheMainButtonLeadsOn() {
        kit.feed.stories += story(1, pages = 2)
        kit.feed.stories += story(2, pages = 1)
        val repository = StoriesRepository(kit.api(StoriesApi::class.java), featureRequest)
        repository.openRequest = StoriesRepository.OpenRequest(onboarding = false, storyId = 2, pagePosition = 0)
        val presenter = StoryViewerPresenter(repository, analytics, featureRequest)

        presenter.attachView(view)
        kit.idleUntil { events.isNotEmpty() }
        presenter.onFirstSnap(1)
        presenter.showPreviousCard(currentPosition = 1, newPagePosition = -1, moved = false)
        presenter.onStoriesSwap(0, 0)
        presenter.showNextCard(currentPosition = 0, newPagePosition = 1, moved = true, itemCount = 2, auto = false)
        presenter.showNextCard(currentPosition = 0, newPagePosition = -1, moved = false, itemCount = 2, auto = false)
        presenter.onActionClick("open_link", mapOf("url" to "https://service.example/s1"))

        assertEquals(listOf("init [1, 2] 1", "opened 2", "story 0", "opened 1", "page 0", "page 1", "story 1", "close"), events)
        assertEquals(listOf("open_link https://service.example/s1"), actions)
        presenter.onDestroy()
    }
}
