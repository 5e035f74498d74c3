package velbeno.words.selfstudy

import android.app.AlarmManager
import android.app.NotificationManager
import android.telephony.TelephonyManager
import backend.ProfileRoutes
import backend.SelfStudyRoutes
import backend.StubBackend
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.domain.sync.SyncLogic
import velbeno.words.start.StartTestBase

/** Issue 15, the self-study course's jobs, each from the start on a device whose SIM is from Kazakhstan. */
class SelfStudyStartTest : StartTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val selfStudy get() = StubBackend.state.part("selfstudy") { SelfStudyRoutes.SelfStudyState() }
    private val learner get() = StubBackend.state.accounts.byLogin("learner@mail.example")!!.id.toString()

    /** A fresh install: the course's sync state that an earlier test's app left in the app's singleton is dropped. */
    @Before
    fun freshSyncState() = listOf("energySyncLogic", "dailyStreakSyncLogic", "contentStateSyncLogic", "tutorialStateSyncLogic").forEach {
        SyncInteractor::class.java.getDeclaredField(it).apply { isAccessible = true }.set(SyncInteractor.INSTANCE, SyncLogic<Nothing>())
    }

    private fun show(title: String) = println("== $title (${runner.top.javaClass.simpleName})\n" + runner.screenTexts().joinToString("\n") { "   $it" })

    private fun steps(vararg lines: String) = lines.forEach { runner.step(it); show(it) }

    /** The learner signs in on a device from Kazakhstan, where the given code offers self-study. */
    private fun signedIn(before: () -> Unit = {}) {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("kz")
        runner.launch()
        before()
        runner.signIn()
    }

    /** The Self-study block of the Home feed: "All lessons" opens the course map. */
    private fun courseMap(before: () -> Unit = {}) {
        signedIn(before)
        steps("scroll recycler down", "tap \"All lessons\"", "wait 500")
    }

    /** The first training of "Greetings": a word, a true-or-false card, an anagram... as the stand-in's course has them. */
    private fun startGreetings() = steps("tap \"Greetings\"", "tap tooltip_action_button")

    private fun document(name: String) = selfStudy.documents[learner]?.get(name)

    @Test
    fun job1_courseMapWithLessonsEnergyStreakAndTheLevelPicker() {
        courseMap()
        assertShown("Greetings", "At the café", "Travel", "[energy_view] 5", "[streak_number] 0", "[star_number] 0")
        steps("tap course_level_indicator")
        assertShown("Beginner", "Intermediate", "Advanced")
        steps("tap \"Intermediate\"", "wait 500")
        assertNotShown("Advanced")
        assertShown("Greetings", "At the café", "Travel")
    }

    @Test
    fun job2_lessonSessionMarksAWrongAnswerAndSavesItsProgress() {
        courseMap()
        startGreetings()
        assertShown("[word_tap_translate_term] hello")
        steps("tap \"пока\"")
        assertShown("Correct answer:", "hello - привет", "[energy_icon] 4")
        steps("tap \"Continue\"", "tap right")
        assertShown("[energy_icon] 4")
        steps("tap \"Continue\"")
        assertShown("[word_tap_translate_term] hello")
        steps("tap \"привет\"", "tap \"Continue\"", "wait 1000")
        show("after")
        val progress = document("course")!!
        assertEquals(1, progress.body!!.asJsonObject.getAsJsonArray("lessons").single { it.asJsonObject.get("lessonId").asInt == 1 }
            .asJsonObject.get("completed").asInt)
        assertEquals(4, document("energy")!!.body!!.asJsonObject.get("charge").asInt)
    }

    @Test
    fun job3_finishedLessonShowsTheFinalScreenAndItsTeacherOffer() {
        courseMap()
        startGreetings()
        steps("tap \"привет\"", "tap \"Continue\"", "tap right", "tap \"Continue\"", "wait 1000")
        assertShown("Training complete!")
        steps("tap banner_action_button", "wait 500")
        steps("back", "wait 500")
    }

    @Test
    fun job4_energyRunsOutInALessonAndTheRechargeReminderIsPosted() {
        courseMap { 
            selfStudy.documents.getOrPut(learner) { java.util.concurrent.ConcurrentHashMap() }["energy"] =
                SelfStudyRoutes.Document(2, JsonParser.parseString("""{"charge": 1}"""))
        }
        assertShown("[energy_view] 1")
        startGreetings()
        steps("tap \"пока\"", "tap \"Continue\"", "wait 500")
        assertShown("Energy: 0 of 5")
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        steps("tap energy_close", "wait 500")
        alarm.operation!!.send()
        runner.settle(500)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        runner.send(shadowOf(shown.contentIntent).savedIntent)
    }

    @Test
    fun job5_knowledgeTestGivesTheLevelOnItsResultScreen() {
        signedIn {
            StubBackend.state.part("profile") { ProfileRoutes.ProfileState() }.products[learner] = mutableListOf(mutableMapOf(
                "id" to 7, "mobileServiceTypeKey" to "english_adult_not_native_speaker", "status" to "need_english_level",
                "balance" to mapOf("count" to 5, "duration" to 50)))
        }
        steps("tap \"Profile\"", "wait 500", "tap \"Set my level\"", "tap v_unknown", "tap btn_continue", "wait 500")
        assertShown("[word_tap_translate_term] cat")
        steps("tap \"кошка\"", "tap \"Continue\"")
        assertShown("[word_tap_translate_term] because")
        steps("tap \"поэтому\"", "tap \"Continue\"", "wait 500")
        assertShown("Pre-Intermediate")
    }

    @Test
    fun job6_feedBlockOpensTheNextLesson() {
        signedIn()
        assertShown("Start the lesson «Greetings»")
        steps("tap description", "wait 500")
        assertShown("[word_tap_translate_term] hello")
    }
}
