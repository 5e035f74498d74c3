package velbeno.words.tabsfeed

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.StubBackend
import backend.TabsFeedRoutes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.words.R
import velbeno.words.appcommon.data.preferences.AppVersionPreferenceImpl
import velbeno.words.start.StartRunner
import velbeno.words.start.StartTestBase

/** The tabs, links, pushes and the home feed, each job run from the start as a user runs it. */
class TabsFeedStartTest : StartTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val feed get() = StubBackend.state.part("tabs-feed") { TabsFeedRoutes.TabsFeedState() }

    @After
    fun clearPublished() = FirebaseRemoteConfig.published.clear()

    private fun shows(text: String) = runner.screenTexts().any { it == text || it.endsWith("] $text") }

    private fun assertShows(vararg texts: String) = runner.waitUntil { texts.forEach { assertTrue("$it in ${runner.screenTexts()}", shows(it)) } }

    private fun link(key: String) = Intent(Intent.ACTION_VIEW, Uri.parse("http://screens.lingua.example/screens/$key"))

    private fun badge(tab: Int) = runner.top.findViewById<BottomNavigationView>(R.id.bottom_navigation).getBadge(tab)

    /** Lets [ms] pass on the device's clock (debounced input, animations), then lets the app answer. */
    private fun later(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        runner.settle(StartRunner.WAIT_MS)
    }

    /** An app of the device (a store, a share target) that takes the intents [filter] matches. */
    private fun installed(filter: IntentFilter) {
        val handler = ComponentName("other.app.example", "Handler")
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        shadowOf(app.packageManager).apply { addActivityIfNotPresent(handler); addIntentFilterForActivity(handler, filter) }
    }

    /** A device whose SIM is from Kazakhstan: the feed's media (videos, articles) are offered there. */
    private fun simFromKazakhstan() = shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("kz")

    private fun video(id: Int, title: String) =
        mapOf("id" to id, "type" to "video", "content" to mapOf("title" to title, "preview" to "", "videoId" to "v$id", "duration" to 95))

    /** The finger pulls the feed down from its top, and lets go: the spinner shows and the feed refreshes. */
    private fun pullToRefresh() {
        val layout = runner.top.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        val x = layout.width / 2f
        val time = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0).also {
            layout.dispatchTouchEvent(it)
            it.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 10f)
        (1..20).forEach { send(MotionEvent.ACTION_MOVE, 10f + it * 40) }
        send(MotionEvent.ACTION_UP, 810f)
        assertTrue(layout.isRefreshing)
        // The spinner tells the listener when its animation ends, which takes frames that Robolectric never draws.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        runner.settle(1000)
    }

    /** The tabs switch their screens; new homework counts on the Homework tab, a new message dots Messages. */
    @Test
    fun mainTabsWithTheirBadges() {
        runner.launch()
        runner.signIn()
        assertTrue(badge(R.id.tab_homework)!!.isVisible)
        assertTrue(badge(R.id.tab_homework)!!.number > 0)
        assertTrue(badge(R.id.tab_messages)?.isVisible != true)

        runner.push(mapOf("deep_link" to "http://screens.lingua.example/screens/messaging/30", "title" to "Anna", "message" to "Hi", "sender_id" to "30"))
        assertTrue(badge(R.id.tab_messages)!!.isVisible)

        runner.step("tap \"Homework\"")
        assertShows("E-book")
        runner.step("tap \"Messages\"")
        assertShows("Support")
        runner.step("tap \"Home\"")
        assertShows("My dictionary")
    }

    /** A link opens its screen (here the Homework tab); a link to a screen the app does not know leaves the app on Home. */
    @Test
    fun linkOpensItsScreenAndAnUnknownOneLeavesHome() {
        runner.launch()
        runner.signIn()
        runner.send(link("do_homework"))
        assertShows("E-book")
        runner.send(link("no_such_screen"))
        runner.step("wait 1000")
        assertShows("My dictionary")
    }

    /** Text selected in another app, sent by its "process text" menu, is looked up in the dictionary. */
    @Test
    fun selectedTextIsLookedUpInTheDictionary() {
        runner.launch()
        runner.signIn()
        runner.send(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "apple"))
        later(1000)
        assertShows("яблоко")
    }

    /** A push shows as a notification while signed in (not before); its tap opens the push's screen. */
    @Test
    fun pushIsShownAndItsTapOpensItsScreen() {
        val data = mapOf("title" to "Homework", "message" to "A new task", "deep_link" to "http://screens.lingua.example/screens/do_homework")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        runner.launch()
        runner.push(data)
        assertEquals(0, notifications.allNotifications.size)
        runner.signIn()
        runner.push(data)
        val shown = notifications.allNotifications.single()
        assertEquals("A new task", shown.extras.getString("android.text"))

        runner.send(shadowOf(shown.contentIntent).savedIntent)
        assertShows("E-book")
    }

    /** The home feed lists its blocks under the search bar, a pull refreshes it, and the bar opens the search. */
    @Test
    fun homeFeedListsBlocksRefreshesAndSearches() {
        simFromKazakhstan()
        runner.launch()
        feed.videos += video(1, "Past tense")
        runner.signIn()
        assertShows("Search words", "My dictionary")
        runner.step("scroll recycler down")
        assertShows("Past tense")

        feed.videos += video(2, "Phrasal verbs")
        runner.step("scroll recycler up")
        pullToRefresh()
        runner.step("scroll recycler down")
        assertShows("Phrasal verbs")

        runner.step("tap input")
        assertTrue(runner.screenTexts().toString(), !shows("My dictionary"))
    }

    /** A video lesson of the feed plays (and is marked seen); an article of the feed opens to be read. */
    @Test
    fun videoLessonAndArticleFromTheFeed() {
        simFromKazakhstan()
        runner.launch()
        feed.videos += video(7, "Past tense")
        feed.articles += mapOf("id" to 3, "type" to "article",
            "content" to mapOf("title" to "Idioms", "preview" to "", "text" to "<p>Break a leg</p>", "url" to "https://blog.example/3"))
        runner.signIn()
        runner.step("scroll recycler down")

        runner.step("tap \"Past tense\"")
        assertEquals("https://www.youtube.com/watch?v=v7", runner.outside.last().dataString)
        assertShows("Seen")
        runner.step("scroll recycler up")
        pullToRefresh()
        assertEquals(setOf(7), feed.seenVideos.values.single())
        runner.step("scroll recycler down")

        runner.step("tap \"Idioms\"")
        val page = runner.top.findViewById<WebView>(R.id.articleContentView)
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("Break a leg"))
    }

    /** The update block (and rating the app): a newer published version shows the update block; Update leads to the store, Later hides it. */
    @Test
    fun updateBlockLeadsToTheStoreAndLaterHidesIt() {
        FirebaseRemoteConfig.published["android_velbeno_version_code"] = "100000"
        installed(IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("market") })
        RuntimeEnvironment.setQualifiers("+night")
        runner.launch()
        runner.signIn()
        assertShows("A new version is out")
        // at night the block keeps its light card, and its title reads on it
        readsAtNight(label("A new version is out"), darkBehind = false)

        runner.step("tap \"Update\"")
        assertTrue(runner.outside.last().dataString!!.startsWith("market://details?id="))
        runner.step("tap closeButton")
        assertTrue(!shows("A new version is out"))

        // a day later a version newer still is published: the next check offers it again
        FirebaseRemoteConfig.published["android_velbeno_version_code"] = "100001"
        AppVersionPreferenceImpl(app).appVersionPref.run { set(get().copy(date = Date(0))) }
        runner.relaunch()
        assertShows("A new version is out")
    }

    /** A story's button opens its web page inside the app, under its title; Back (no page history) leaves it. */
    @Test
    fun storyButtonOpensAWebPageInsideTheApp() {
        runner.launch()
        feed.stories += mapOf("storyId" to 5, "isOnboarding" to false,
            "thumbnail" to mapOf("image" to mapOf("url" to null), "caption" to mapOf("text" to "Our rules")),
            "pages" to listOf(mapOf("template" to "template_1", "background" to mapOf("color" to "#3366FF"),
                "titles" to listOf(mapOf("text" to "How we teach"), mapOf("text" to "Our rules")),
                "images" to listOf(mapOf("url" to null), mapOf("url" to null)),
                "buttons" to listOf(mapOf("text" to "Read the rules", "action" to "open_link",
                    "payload" to mapOf("url" to "https://school.example/rules", "title" to "Rules"))))))
        runner.signIn()

        runner.step("tap \"Our rules\"")
        runner.step("tap \"Read the rules\"")
        assertShows("Rules")
        assertEquals("https://school.example/rules", shadowOf(runner.top.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        runner.step("back")
        assertShows("My dictionary")
    }

    /** An invitation link opens the referral screen; the link is copied, the code goes out through the share sheet. */
    @Test
    fun referralLinkIsCopiedAndTheCodeShared() {
        runner.launch()
        runner.signIn()
        installed(IntentFilter(Intent.ACTION_SEND, "text/plain"))
        runner.send(link("invite_friend"))
        runner.step("wait 1000")
        runner.step("tap \"Copy\"")
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.toString(), clip.contains("https://velbeno.example/invite/"))

        runner.step("tap \"Code\"")
        runner.step("tap \"More\"")
        val shared = runner.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("REF"))
    }

    /** On a tablet a chat link opens the chats in two panes: the chat list beside the chat. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-mdpi")
    fun tabletShowsChatsInTwoPanes() {
        runner.launch()
        runner.signIn()
        runner.send(link("view_notifications"))
        assertShows("Messages", "Support")
        assertTrue(runner.top.findViewById<View>(R.id.layout_fragment_container_pane).isShown)
    }
}
