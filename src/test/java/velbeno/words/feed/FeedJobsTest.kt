package velbeno.words.feed

import android.app.Application
import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.core.data.AppType
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.feed.data.model.VideoLesson
import velbeno.words.feed.data.model.ui.VideoBlockInfo
import velbeno.words.feed.data.network.FeedApi
import velbeno.words.feed.data.preferences.UserPreferenceFeedImpl
import velbeno.words.feed.domain.sync.FeedPostsSyncContract
import velbeno.words.feed.domain.sync.FeedPostsSyncJob
import velbeno.words.feed.ui.feedblock.FeedBlockPresenter
import velbeno.words.feed.ui.feedblock.FeedBlockView
import velbeno.words.feed.ui.posts.videos.VideoBlockProducer
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.tabsfeed.TabsFeedTestKit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedJobsTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    private val mediaOn = object : FeatureControlProvider {
        override fun appType() = AppType.WORDS
        override fun isGoogleServicesEnabled() = true
        override fun isSmsEnabled() = true
        override fun isNotificationsEnabled() = true
        override fun isOnboardingEnabled() = true
        override fun isEbookEnabled() = true
        override fun isLeaderboardEnabled() = false
        override fun isFeedbackEnabled() = true
        override fun isAppUpdateEnabled() = true
        override fun isMediaEnabled() = true
        override fun isBalanceInfoEnabled() = true
        override fun isReferralWidgetEnabled() = true
        override fun isStoriesEnabled() = true
        override fun isChatScreenEnabled() = true
        override fun isDarkThemeEnabled() = false
        override fun isTeachers() = false
        override fun isSelfStudyEnabled() = true
        override fun isGroupChatEnabled() = false
    }

    /** Jobs 5 and 6: the feed's video and article blocks come from the server; a started video reaches it as seen. */
    @Test
    fun feedShowsServerPostsAndAStartedVideoIsSentAsSeen() {
        kit.feed.videos += mapOf("id" to 7, "type" to "video", "content" to mapOf("title" to "Past tense", "preview" to "", "videoId" to "v7", "duration" to 95))
        kit.feed.articles += mapOf("id" to 3, "type" to "article", "content" to mapOf("title" to "Idioms", "preview" to "", "text" to "<p>Idioms</p>", "url" to "https://blog.example/3"))
        val prefs = UserPreferenceFeedImpl(kit.context)
        val job = FeedPostsSyncJob(kit.api(FeedApi::class.java), prefs, kit.user, mediaOn)

        job.sync().blockingAwait()
        val producer = VideoBlockProducer(prefs, kit.user)
        val video = (producer.observeData().blockingFirst().single() as VideoBlockInfo).videos.single() as VideoLesson
        assertEquals("Past tense", video.content.title)
        assertEquals("Idioms", prefs.articles.get().single().content.title)

        producer.onVideoStarted(video)
        job.sync().blockingAwait()
        assertEquals(setOf(7), kit.feed.seenVideos[kit.user.userId])
        assertTrue(prefs.videos.get().single().seen)
    }

    /** Job 5: the home feed syncs on opening, lists its blocks, and pull-to-refresh fetches the posts again. */
    @Test
    fun feedListsBlocksAndRefreshes() {
        kit.feed.videos += mapOf("id" to 1, "type" to "video", "content" to mapOf("title" to "Articles a/the", "preview" to "", "videoId" to "v1"))
        val prefs = UserPreferenceFeedImpl(kit.context)
        val job = FeedPostsSyncJob(kit.api(FeedApi::class.java), prefs, kit.user, mediaOn)
        val syncMetadata = RxSharedPreferences.create(kit.context.getSharedPreferences("sync_metadata", Context.MODE_PRIVATE))
        val syncManager = CategorySyncManager(setOf(FeedPostsSyncContract(syncMetadata, job)))
        val featureRequest = object : FeedFeatureRequest {
            override fun getGoogleApiKey() = ""
            override fun getNewsBlockUnwidget(): Provider<out Unwidget<*>> = Provider { throw IllegalStateException() }
            override fun feedScreenInited() = Unit
            override fun openSearch() = Unit
            override fun openLeadWords() = Unit
        }
        val shown = mutableListOf<List<String>>()
        val view = object : FeedBlockView {
            override fun bindValues(list: List<Any>) {
                shown += list.map { block -> ((block as VideoBlockInfo).videos.single() as VideoLesson).content.title }
            }
            override fun showMessage(textId: Int) = Unit
            override fun showProgress(key: String) = Unit
            override fun hideProgress(key: String) = Unit
            override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) = Unit
        }
        val presenter = FeedBlockPresenter(syncManager, featureRequest, mediaOn)
        presenter.addDataProducer(VideoBlockProducer(prefs, kit.user))

        presenter.attachView(view)
        kit.idleUntil { shown.lastOrNull() == listOf("Articles a/the") }
        kit.feed.videos[0] = kit.feed.videos[0] + ("content" to mapOf("title" to "Articles: a, an, the", "preview" to "", "videoId" to "v1"))
        presenter.onRefreshRequested()
        kit.idleUntil { shown.lastOrNull() == listOf("Articles: a, an, the") }

        assertEquals(listOf("Articles: a, an, the"), shown.last())
        presenter.onDestroy()
    }
}
