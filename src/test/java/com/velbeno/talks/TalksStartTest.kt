package com.velbeno.talks

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import backend.LeadgenRoutes
import backend.LessonRoutes
import backend.PaymentRoutes
import backend.ProfileRoutes
import backend.StubBackend
import backend.TalksRoutes
import com.velbeno.talks.ui.call.BaseTalksCallFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import velbeno.words.start.StartTestBase

/** The Talks jobs, each run from the start as a user runs it. */
class TalksStartTest : StartTestBase() {

    private val talks get() = StubBackend.state.part("talks") { TalksRoutes.TalksState() }
    private val lesson get() = StubBackend.state.part("lesson") { LessonRoutes.LessonState() }

    private fun link(key: String) = Intent(Intent.ACTION_VIEW, Uri.parse("http://screens.lingua.example/screens/$key"))

    /** Talks' working hours on the stand-in take in the present hour (Moscow time), or end an hour before it. */
    private fun workingHours(open: Boolean) {
        val hour = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.of("Europe/Moscow")).hour
        talks.workingHours = if (open) (hour + 23) % 24 to (hour + 2) % 24 else (hour + 1) % 24 to (hour + 3) % 24
    }

    /** The signed-in learner holds a Talks package of [count] Talks of 15 minutes. */
    private fun talksPackage(count: Int) {
        val userId = StubBackend.state.accounts.byLogin("learner@mail.example")!!.id.toString()
        StubBackend.state.part("profile") { ProfileRoutes.ProfileState() }.products[userId] = mutableListOf(mutableMapOf(
            "id" to 21, "mobileServiceTypeKey" to "english_adult_not_native_speaker_talks_15min", "status" to "regular_lessons",
            "balance" to mapOf("count" to count, "duration" to 15)))
    }

    private fun closePlayServicesDialog() {
        if (runner.screenTexts().any { it.startsWith("[button1]") }) runner.step("tap button1")
    }

    /** Signs in (with a Talks package of [count] unless null) and opens the Talks link; [videos]: teachers have videos. */
    private fun openTalks(count: Int?, open: Boolean = true, videos: Boolean = false) {
        runner.launch()
        workingHours(open)
        talks.videos = videos
        count?.let { talksPackage(it) }
        runner.signIn()
        runner.send(link("open_talks_main_screen"))
        closePlayServicesDialog()
        runner.step("wait 1000")
    }

    /** The hub shows the learner, the balance, teachers online and topics by tag; support opens its chat. */
    @Test
    fun talksHub() {
        openTalks(4)
        assertShown("Anna", "60 min till ", "Teachers online", "Emma", "Liam", "Olivia", "Travel", "Work", "Movies")
        runner.step("tap \"Career\"")
        assertShown("Work")
        assertNotShown("Travel")
        runner.step("tap button_chat")
        assertShown("[toolbar_title] Support", "Send")  // the school's support chat
    }

    /** A quick Talk: the search screen waits for a partner; cancelling, first thought better of, stops it. */
    @Test
    fun quickTalkSearchAndCancel() {
        openTalks(4)
        runner.step("tap \"Start a talk\"")
        assertShown("Looking for a partner…")
        val hash = talks.rooms.keys.single()
        talkState("matching_in_progress", hash)
        runner.step("tap \"Cancel\"")
        runner.step("tap \"No, keep looking\"")
        assertShown("Looking for a partner…")
        assertEquals("matching", talks.rooms[hash])
        runner.step("wait 600")
        runner.step("tap \"Cancel\"")
        runner.step("tap \"Yes, stop\"")
        assertEquals("cancelled", talks.rooms[hash])
        assertShown("Teachers online")
    }

    /** The matching server's word on the learner's Talk, in the Talks states database; [wait]: a step's wait after it. */
    private fun talkState(state: String, hash: String, wait: Boolean = true) {
        val userId = StubBackend.state.accounts.byLogin("learner@mail.example")!!.id
        FirebaseDatabase.getInstance(FirebaseApp.getInstance(TalksRoutes.STATES_PROJECT)).getReference("states/$userId")
            .setValue(mapOf("state" to state, "roomHash" to hash))
        if (wait) runner.step("wait")
    }

    /** A topic's page, and a Talk on it. */
    @Test
    fun talkOnATopic() {
        openTalks(4)
        runner.step("tap \"Travel\"")
        assertShown("Talk about the trips you made and the ones you dream of.")
        runner.step("tap \"Start a talk\"")
        assertShown("Looking for a partner…")
        assertEquals(listOf("""{"topicId":"travel","topicTitle":"Travel"}"""), talks.starts)
    }

    /**
     * A teacher's profile among the others; a Talk with a teacher who is busy is refused with the dialog, whose
     * "Back" leaves the teacher's page and whose "Start a talk" looks for another partner.
     */
    @Test
    fun talkWithAChosenTeacher() {
        openTalks(4)
        talks.busyTeachers += 11
        runner.step("tap \"Emma\"")
        assertShown("Emma teaches Talks.", "Travel, Cooking")
        runner.step("tap \"Start a talk\"")
        assertShown("This teacher is busy now. Start a talk with another teacher?")
        assertEquals(emptyList<String>(), talks.starts)
        runner.step("tap \"Back\"")
        assertNotShown("This teacher is busy now. Start a talk with another teacher?")
        assertShown("Teachers online")
        runner.step("tap \"Emma\"")
        runner.step("tap \"Start a talk\"")
        runner.step("tap \"Start a talk\"")  // the dialog's: a Talk with another teacher
        assertShown("Looking for a partner…")
        assertNotShown("This teacher is busy now. Start a talk with another teacher?")  // the dialog closed
        assertEquals(1, talks.starts.size)
    }

    /**
     * The teachers online are asked for again 30 s after each answer (here a second after: the io scheduler's 30 s
     * waits are shortened); an answer that fails leaves the refreshes going.
     */
    @Test
    fun teachersRefreshAfterAFailure() {
        RxJavaPlugins.setIoSchedulerHandler { io ->
            object : Scheduler() {
                override fun createWorker(): Worker = io.createWorker()
                override fun scheduleDirect(run: Runnable, delay: Long, unit: TimeUnit): Disposable =
                    if (unit.toSeconds(delay) == 30L) io.scheduleDirect(run, 1, TimeUnit.SECONDS) else io.scheduleDirect(run, delay, unit)
            }
        }
        try {
            openTalks(4)
            assertShown("Emma")
            talks.teachersDown = true
            val asked = talks.teacherRequests.get()
            runner.waitUntil { assertTrue(talks.teacherRequests.get() > asked) }  // a refresh that fails
            talks.teachersDown = false
            val failed = talks.teacherRequests.get()
            runner.waitUntil { assertTrue(talks.teacherRequests.get() > failed) }
            assertShown("Emma")
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
    }

    /** A teacher's video that can't be played stops its player; Play, the controls shown by a touch, tries it again. */
    @Test
    fun playATeachersVideoAgain() {
        openTalks(4, videos = true)
        runner.step("tap \"Emma\"")
        val player = runner.waitUntil { (runner.view("video") as PlayerView).player!! }
        runner.waitUntil { assertTrue(player.playbackState == Player.STATE_IDLE && player.playerError != null) }
        val asked = talks.videoRequests.get()
        runner.waitUntil { assertTrue(runner.view("player_control").alpha == 0f) }  // the controls faded out
        runner.step("touch video")
        val play = runner.view("player_control").findViewById<View>(runner.top.resources.getIdentifier("exo_play", "id", runner.top.packageName))
        runner.waitUntil { assertTrue(play.isShown && play.isClickable) }
        play.performClick()
        runner.waitUntil { assertTrue(talks.videoRequests.get() > asked) }
    }

    /** My notes, the newest first. */
    @Test
    fun myNotes() {
        RuntimeEnvironment.setQualifiers("+night")  // the system at night, which the app follows
        openTalks(4)
        runner.waitFor("Travel")
        readsAtNight(label("Travel"), darkBehind = false)  // a topic's title on its light card
        talks.notes += mapOf("talkId" to "t1", "createdAtInMs" to 1_700_000_000_000, "teacherName" to "Emma",
            "noteText" to "Say \"I went\", not \"I goed\".", "talkTopicTitle" to "Travel", "teacherAvatarUrl" to null)
        talks.notes += mapOf("talkId" to "t2", "createdAtInMs" to 1_700_100_000_000, "teacherName" to "Liam",
            "noteText" to "Football words: a goal, a match.", "talkTopicTitle" to null, "teacherAvatarUrl" to null)
        runner.step("tap \"Notes\"")
        val texts = runner.screenTexts()
        val newer = texts.indexOf("[text] Football words: a goal, a match.")
        assertTrue(texts.toString(), newer >= 0 && newer < texts.indexOf("[text] Say \"I went\", not \"I goed\"."))
        val note = ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, "Football words", View.FIND_VIEWS_WITH_TEXT) }
        readsAtNight(note.single() as TextView, darkBehind = false)  // a note on its light card, in the notes' sheet
    }

    /**
     * A quick Talk that the matching server pairs: the call screen opens on its room, 5 minutes into the Talk, on
     * the room's channel and publishing in its video room.
     */
    private fun joinTalk(): String {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        openTalks(4)
        runner.step("tap \"Start a talk\"")
        val hash = talks.rooms.keys.single()
        talks.startedAt[hash] = System.currentTimeMillis() - 5 * 60_000
        talkState("talk_in_progress", hash)
        inRoom(hash, true)
        return hash
    }

    /** Waited for: the app is in the Talk's room ([joined]: subscribed to its channel and published in its video room) or out of both. */
    private fun inRoom(hash: String, joined: Boolean) = runner.waitUntil {
        assertEquals(joined, lesson.pusher.subscribed("private-$hash"))
        assertEquals(joined, lesson.janus.published.containsKey(LessonRoutes.roomId(hash)))
    }

    /** The web view that the container [id] shows. */
    private fun webView(id: String): WebView =
        generateSequence(listOf(runner.view(id))) { views -> views.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<WebView>().first()

    /**
     * The call shows the Talk's minutes; swiped up, its lesson sheet shows the room's page and the pages'
     * arrows, which follow the teacher and move the teacher's page; the notes tab opens the room's notes; the
     * microphone button mutes the microphone. When the video room's connection drops, the call says so, and
     * refreshed it joins the room and its channel again.
     */
    @Test
    fun takePartInATalk() {
        val hash = joinTalk()
        assertShown("5\nmin")
        BottomSheetBehavior.from(runner.view("lesson_container_bottom_sheet")).state = BottomSheetBehavior.STATE_EXPANDED
        runner.waitUntil {
            val page = shadowOf(webView("main_content")).lastLoadedUrl
            assertTrue(page, page.endsWith("/talks/lesson/personal/$hash?hideToolbar=true"))
        }
        assertFalse(runner.view("content_lesson_prev_step").isEnabled)
        runner.step("tap content_lesson_next_step")
        assertTrue(runner.sent("private-$hash", "client-talks-page").single().endsWith(""""page":2}"""))
        lesson.pusher.teacherSends("private-$hash", "client-lesson-state", mapOf("current-route" to mapOf("commands" to listOf("talks", "3"))))
        runner.waitUntil {
            assertFalse(runner.view("content_lesson_next_step").isEnabled)
            assertTrue(runner.view("content_lesson_prev_step").isEnabled)
        }
        runner.recreate()  // the phone's night switched on: the call's page still follows the teacher
        lesson.pusher.teacherSends("private-$hash", "client-lesson-state", mapOf("current-route" to mapOf("commands" to listOf("talks", "2"))))
        runner.waitUntil {
            assertTrue(runner.view("content_lesson_next_step").isEnabled)
            assertTrue(runner.view("content_lesson_prev_step").isEnabled)
        }

        runner.step("tap content_lesson_notes")
        assertTrue(runner.sent("private-$hash", "client-open").last().endsWith(""""target":"notes"}"""))
        assertEquals(StubBackend.url + "talks/workbook/$hash/notes", shadowOf(webView("notes_container")).lastLoadedUrl)

        val audio = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        runner.step("tap buttonMic")
        assertEquals(!runner.view("buttonMic").isActivated, audio.isMicrophoneMute)

        lesson.janus.dropAll()
        assertShown("connection error")
        assertFalse(lesson.janus.published.containsKey(LessonRoutes.roomId(hash)))
        runner.step("tap \"REFRESH\"")
        runner.waitUntil {
            assertTrue(lesson.janus.published.containsKey(LessonRoutes.roomId(hash)))
            assertTrue(lesson.pusher.subscribed("private-$hash"))
        }
        assertNotShown("connection error")
        runner.recreate()  // the phone turned after the call came back: no error over the working call
        assertNotShown("connection error")
        assertNotShown("REFRESH")

        lesson.janus.dropAll()
        assertShown("connection error")
        runner.recreate()  // the phone turned with the error up: the call joins again, with no stale error over it
        runner.waitUntil { assertTrue(lesson.janus.published.containsKey(LessonRoutes.roomId(hash))) }
        assertNotShown("connection error")
    }

    /**
     * The call on a tablet (the sw600dp resources say so): the call shows its video beside the lesson; the camera
     * button turns the camera off, its picture gives way to the stand-in, and asked, the call tells the partner so;
     * leaving asks first: "No" keeps the call, "Yes" leaves the room for the hub, the microphone muted in the call
     * the device's again.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-mdpi")
    fun tabletTalkCameraAndLeaving() {
        val hash = joinTalk()
        assertTrue(runner.view("tablet_camera").isActivated)
        runner.step("tap tablet_camera")
        assertFalse(runner.view("tablet_camera").isActivated)
        val stub = runner.view("videoStudent").findViewById<View>(runner.top.resources.getIdentifier("videoDisabledStub", "id", runner.top.packageName))
        assertTrue(stub.isShown)
        lesson.pusher.teacherSends("private-$hash", "client-student-video-request", emptyMap<String, Any>())
        runner.waitUntil { assertTrue(runner.sent("private-$hash", "client-student-video").last().endsWith(""""enabled":false}""")) }

        runner.step("tap tablet_lesson_exit")
        assertShown("Do you want to leave the talk?")
        runner.step("tap \"No\"")
        assertNotShown("Do you want to leave the talk?")
        assertTrue(lesson.pusher.subscribed("private-$hash"))
        val audio = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        runner.step("tap tablet_mic")
        assertTrue(audio.isMicrophoneMute)
        runner.step("tap tablet_lesson_exit")
        runner.step("tap \"Yes\"")
        assertShown("Teachers online")
        inRoom(hash, false)
        assertFalse(audio.isMicrophoneMute)
    }

    /** When the teacher ends the Talk it asks for stars; Send waits for them, then the hub comes back. */
    @Test
    fun rateAFinishedTalk() {
        val hash = joinTalk()
        runner.recreate()  // the phone turned during the Talk
        lesson.pusher.teacherSends("private-$hash", "client-room-closed", emptyMap<String, Any>())
        assertShown("How was your talk?")
        assertEquals(1, runner.screenTexts().count { it.contains("How was your talk?") })  // one rating dialog
        runner.recreate()  // the phone turned with the dialog open: still one, which sends
        assertEquals(1, runner.screenTexts().count { it.contains("How was your talk?") })
        assertNotShown("Connecting…")  // the ended call behind it is not connecting again
        assertFalse(lesson.pusher.subscribed("private-$hash"))  // the ended Talk is not joined again
        runner.step("tap buttonSend")
        assertShown("How was your talk?")
        runner.step("touch recyclerRating right")
        runner.step("tap buttonSend")
        assertNotShown("How was your talk?")
        assertShown("Teachers online")
    }

    /**
     * The phone turned while the Talk joins: the Talk is joined once, and leaving it for the hub leaves the
     * room's channel and its video room.
     */
    @Test
    fun turnWhileJoiningJoinsOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        openTalks(4)
        runner.step("tap \"Start a talk\"")
        val hash = talks.rooms.keys.single()
        talkState("talk_in_progress", hash, wait = false)
        val end = System.currentTimeMillis() + 15_000
        fun callOpen() = (runner.top as FragmentActivity).supportFragmentManager.fragments.any { it is BaseTalksCallFragment<*> }
        while (!callOpen() && System.currentTimeMillis() < end) runner.settle(0)
        assertFalse(lesson.janus.published.containsKey(LessonRoutes.roomId(hash)))  // still joining
        runner.recreate()
        inRoom(hash, true)
        runner.step("wait 1000")
        runner.step("tap buttonExit")
        runner.step("tap \"Yes\"")
        assertShown("Teachers online")
        inRoom(hash, false)
    }

    /**
     * One without Talks gets the showcase; buying Talks there opens the school's payment with its packages;
     * Pay on one asks the school for the Talks product, by its service key, then opens the package's order.
     */
    @Test
    fun showcaseForOneWithoutTalks() {
        openTalks(null)
        assertShown("Talks: practise speaking English with a teacher", "Buy talks")
        runner.step("tap \"Buy talks\"")
        assertShown("8 lessons")
        runner.step("tap \"16 lessons\"")
        runner.step("tap btn_pay")
        val talksKey = "english_adult_not_native_speaker_talks_15min"
        val learner = StubBackend.state.accounts.byLogin("learner@mail.example")!!.id.toString()
        assertEquals(listOf(talksKey), StubBackend.state.part("leadgen") { LeadgenRoutes.LeadgenState() }.products[learner])
        val orders = StubBackend.state.part("payment") { PaymentRoutes.PaymentState() }.orders
        assertEquals(PaymentRoutes.positionId(talksKey, 1), orders.single()["positionId"])
    }

    /** The feed's Talks trigger opens the hub; outside working hours its Talks button says when Talks open. */
    @Test
    fun feedTriggerOutsideWorkingHours() {
        runner.launch()
        workingHours(false)
        talksPackage(0)
        runner.signIn()
        runner.waitFor("Start a talk with a teacher")
        runner.step("tap \"Start a talk with a teacher\"")
        assertShown("Teachers (outside working hours)", "0 min till ")
        assertTrue(runner.screenTexts().toString(), runner.screenTexts().any { it.contains("Talks are available from") })
    }
}
