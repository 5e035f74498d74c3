package velbeno.words.selfstudy

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.graphics.drawable.ColorDrawable
import android.telephony.TelephonyManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import backend.LeadgenRoutes
import backend.ProfileRoutes
import backend.SelfStudyRoutes
import backend.StubBackend
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import velbeno.words.selfstudy.data.preferences.CourseContentStore
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.domain.sync.SyncLogic
import velbeno.words.start.StartTestBase

/** The self-study course's jobs, each from the start on a device whose SIM is from Kazakhstan. */
class SelfStudyStartTest : StartTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val selfStudy get() = StubBackend.state.part("selfstudy") { SelfStudyRoutes.SelfStudyState() }
    private val learner get() = StubBackend.state.accounts.byLogin("learner@mail.example")!!.id.toString()

    /** A fresh install: the course's sync state that an earlier test's app left in the app's singleton is dropped. */
    @Before
    fun freshSyncState() = listOf("energySyncLogic", "dailyStreakSyncLogic", "contentStateSyncLogic", "tutorialStateSyncLogic").forEach {
        SyncInteractor::class.java.getDeclaredField(it).apply { isAccessible = true }.set(SyncInteractor.INSTANCE, SyncLogic<Nothing>())
    }

    private val machineZone = TimeZone.getDefault()

    @After
    fun machineZoneBack() = TimeZone.setDefault(machineZone)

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

    /** The learner's state document [name] as the stand-in holds it before the app reads it. */
    private fun keep(name: String, body: JsonElement) {
        selfStudy.documents.getOrPut(learner) { ConcurrentHashMap() }[name] = SelfStudyRoutes.Document(2, body)
    }

    /** This week's daily streak (goal 3) with [stars] stars today. */
    private fun streakWithTodayAt(stars: Int): JsonElement {
        val today = LocalDate.now()
        val days = (0..6).joinToString(",") { """{"goal": 3, "stars": ${if (it == today.dayOfWeek.ordinal) stars else 0}}""" }
        return JsonParser.parseString("""{"score": 0, "highScore": 0, "goal": 3, "startedAt": "${today.with(DayOfWeek.MONDAY)}", "days": [$days]}""")
    }

    /** The streak calendar's week: each day's name, with "done" after a day whose goal is reached. */
    private fun calendar(): List<String> {
        val week = runner.top.findViewById<LinearLayout>(app.resources.getIdentifier("week_streak_bottom", "id", app.packageName))
        val done = app.getColor(app.resources.getIdentifier("self_study__streak_day_done", "color", app.packageName))
        return (0 until week.childCount).map { week.getChildAt(it) as TextView }
            .map { it.text.toString() + if ((it.background as? ColorDrawable)?.color == done) " done" else "" }
    }

    @Test
    fun courseMapWithLessonsEnergyStreakAndTheLevelPicker() {
        RuntimeEnvironment.setQualifiers("+night") // the device at night: the level picker's choices read
        courseMap { // a new edition of the course whose pictures come from the server: the app keeps them in files
            @Suppress("UNCHECKED_CAST")
            val lessons = selfStudy.course["lessons"] as List<Map<String, Any?>>
            selfStudy.course += mapOf("version" to 2, "lessons" to lessons.map { it + ("image" to mapOf("url" to "${StubBackend.url}media/lesson-${it["id"]}.png")) })
        }
        assertShown("Greetings", "At the café", "Travel", "[energy_view] 5", "[streak_number] 0", "[star_number] 0")
        runner.recreate() // a turn of the phone: the level picked afterwards still loads
        steps("tap course_level_indicator")
        assertShown("Beginner", "Intermediate", "Advanced")
        readsAtNight(label("Intermediate"))
        steps("tap \"Intermediate\"", "wait 500")
        assertNotShown("Advanced")
        assertShown("Greetings", "At the café", "Travel")
        // the reload keeps the pictures it cannot fetch again
        assertTrue(CourseContentStore.INSTANCE.data!!.safeLessons().all { File(it.image!!.url!!).exists() })
    }

    @Test
    fun lessonSessionMarksAWrongAnswerAndSavesItsProgress() {
        courseMap()
        startGreetings()
        assertShown("[word_tap_translate_term] hello")
        steps("tap \"пока\"")
        assertShown("Correct answer:", "hello - привет", "[energy_icon] 4")
        steps("tap \"Continue\"", "tap right")
        assertShown("[energy_icon] 4")
        // the card's translation reads on its fixed white
        readsAtNight(runner.top.findViewById(app.resources.getIdentifier("item_translate", "id", app.packageName)), darkBehind = false)
        steps("tap \"Continue\"")
        assertShown("[word_tap_translate_term] hello")
        steps("tap \"привет\"", "tap \"Continue\"", "wait 1000")
        show("after")
        val progress = document("course")!!
        assertEquals(1, progress.body!!.asJsonObject.getAsJsonArray("lessons").single { it.asJsonObject.get("lessonId").asInt == 1 }
            .asJsonObject.get("completed").asInt)
        assertEquals(4, document("energy")!!.body!!.asJsonObject.get("charge").asInt)
        // each written once, under the revision the stand-in gave, which then moved on
        assertEquals(2, document("course")!!.revision)
        assertEquals(2, document("energy")!!.revision)
    }

    /**
     * The daily routine's session, a mechanic an exercise, each answered right: pairs, listening (typed, tapped, a picture,
     * words in order), sentences (typed, tapped, words in order), a typed word, a picture, an anagram. Its speaking
     * exercises are left out, as the course map leaves them out on a device with no speech recognizer (Robolectric's).
     */
    @Test
    fun everyMechanicOfASessionAnsweredRight() {
        courseMap()
        steps("tap \"Daily routine\"", "tap tooltip_action_button")
        steps("tap \"cat\"", "tap \"кошка\"")
        runner.recreate() // a turn of the phone after the first pair: the pairs left still match
        steps("tap \"dog\"", "tap \"собака\"", "tap \"Continue\"")
        right("type user_answer спокойной ночи", "tap \"Check\"")
        right("tap \"утро\"")
        right("tap \"яблоко\"", "tap \"Check\"")
        right("tap \"I\"", "tap \"drink\"", "tap \"tea\"", "tap \"Check\"")
        right("type user_answer I drink tea", "tap \"Check\"")
        right("tap \"I go home\"")
        right("tap \"I\"", "tap \"read\"", "tap \"a\"", "tap \"book\"", "tap \"Check\"")
        right("type print_translate_edit_text house", "tap \"Check\"")
        right("tap \"вода\"", "tap \"Check\"")
        right("tap \"c\"", "tap \"a\"", "tap \"t\"", "tap \"Check\"")
        assertShown("Training complete!")
    }

    /** One exercise: its [answer] steps, marked right. */
    private fun right(vararg answer: String) {
        steps(*answer)
        assertShown("[info_balloon_title] Right!")
        steps("tap \"Continue\"")
    }

    @Test
    fun finishedLessonShowsTheFinalScreenTheTeacherOfferAndTheStreakCalendar() {
        RuntimeEnvironment.setQualifiers("+night") // the device at night: the streak's light cells read
        courseMap { keep("daily-streak", streakWithTodayAt(2)) }
        assertShown("[star_number] 0", "[streak_number] 0", "Start your first lesson here")
        startGreetings()
        steps("tap \"привет\"", "tap \"Continue\"", "tap right", "tap \"Continue\"")
        assertShown("Training complete!", "Study with a teacher to speak even faster")
        steps("tap banner_action_button")
        assertShown("Speak with a teacher")
        // the tutorial ends with the first lesson (the final screen marks it on show): no goal picker, the streak
        steps("back", "wait 500", "tap button_next", "wait 500")
        assertNotShown("Choose your daily goal")
        assertShown("Daily streak", "Today's goal of 3 stars is reached!")
        val today = LocalDate.now().dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        assertEquals(listOf("$today done"), calendar().filter { it.endsWith(" done") })
        readsAtNight(label(today), darkBehind = false)
        // the day moves on and back, the goal saved each time: the cell that was today is redrawn transparent and reads.
        // The other day is in this week where a zone has one; at the week's turn it is in another week, whose change
        // starts the streak's week over (SyncInteractor), so the map's streak then reads 0
        val zone = TimeZone.getDefault()
        val otherZones = listOf("GMT-12:00", "GMT+14:00").map(TimeZone::getTimeZone).filter { LocalDate.now(it.toZoneId()) != LocalDate.now() }
        val otherZone = otherZones.firstOrNull { LocalDate.now(it.toZoneId()).with(DayOfWeek.MONDAY) == LocalDate.now().with(DayOfWeek.MONDAY) }
        val otherDay = try {
            TimeZone.setDefault(otherZone ?: otherZones.first())
            steps("tap button_edit", "tap button_save_goal", "wait 500")
            LocalDate.now().dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        } finally {
            TimeZone.setDefault(zone)  // the other tests keep the machine's zone even when a step fails
        }
        steps("tap button_edit", "tap button_save_goal", "wait 500")
        readsAtNight(label(otherDay))
        steps("back")
        // the main screen's course map, as the app's self_study link opens it; the tutorial is over
        runner.waitUntil { assertEquals("MainActivity", runner.top.javaClass.simpleName) }
        assertShown("[star_number] 1", "[streak_number] ${if (otherZone != null) 1 else 0}")
        assertNotShown("Start your first lesson here")
        // the lesson's next session, started there, checks its answers
        steps("tap \"Greetings\"", "tap tooltip_action_button")
        // "Check" with nothing chosen looks disabled: another fill than once letters are chosen
        val checkFill = { colorOf((label("Check").parent as View).background) }
        val idle = checkFill()
        steps("tap \"h\"", "tap \"i\"")
        assertNotEquals(idle, checkFill())
        steps("tap \"Check\"")
        assertShown("[info_balloon_title] Right!")
        // that session ends and its final screen closes to the main screen's map: the lessons' screens are gone, so
        // back goes Home and then leaves the app, with no "Training complete!" or "Daily streak" (or map) under it
        steps("tap \"Continue\"", "tap \"до свидания\"", "tap \"Continue\"")
        runner.waitFor("Training complete!")
        steps("tap button_close")
        if (runner.shows("[button1]")) steps("tap button1")
        steps("back")
        assertShown("[navigation_bar_item_large_label_view] Home")
        runner.top.onBackPressed()
        runner.waitUntil { assertEquals("the app left, no screen", null, runCatching { runner.screenTexts() }.getOrNull()) }
    }

    /** A passed lesson repeats one of its sessions, picked at random: the learner answers the one that comes. */
    @Test
    fun aPassedLessonRepeatedEndsOnTheRepetitionScreen() {
        courseMap { keep("course", JsonParser.parseString("""{"lessons": [{"lessonId": 1, "completed": 2}]}""")) }
        assertShown("[star_number] 2")
        steps("tap \"Greetings\"")
        assertShown("Lesson passed")
        steps("tap tooltip_action_button")
        if (runner.screenTexts().any { it.endsWith("] hello") }) {
            steps("tap \"привет\"", "tap \"Continue\"", "tap right", "tap \"Continue\"", "wait 1000")
        } else {
            steps("tap \"h\"", "tap \"i\"", "tap \"Check\"", "tap \"Continue\"", "tap \"до свидания\"", "tap \"Continue\"", "wait 1000")
        }
        assertShown("Repetition complete!", "Study with a teacher to speak even faster")
        // a repetition counts for the streak, not for the lesson's progress
        assertEquals(2, document("course")!!.revision)
        assertEquals(2, document("daily-streak")!!.revision)
    }

    @Test
    fun energyRunsOutALessonWaitsAndTheRechargeReminderOpensTheTab() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00")) // the device keeps Kazakhstan's time, not UTC
        courseMap { keep("energy", JsonParser.parseString("""{"charge": 1}""")) }
        assertShown("[energy_view] 1")
        startGreetings()
        // the last energy goes on a true-or-false card
        steps("tap \"привет\"", "tap \"Continue\"", "tap wrong", "tap \"Continue\"")
        assertShown("Energy: 0 of 5", "Next energy in 3 h 59 min")
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // the reminder is due when the energy is full again: five charges of 4 hours from now
        assertEquals(System.currentTimeMillis() + 20 * 3_600_000.0, alarm.triggerAtTime.toDouble(), 120_000.0)
        steps("tap energy_close")
        runner.waitUntil { assertEquals("MainActivity", runner.top.javaClass.simpleName) }
        assertShown("[energy_view] 0")
        steps("tap \"Greetings\"", "tap tooltip_action_button")
        assertShown("Energy: 0 of 5")
        steps("tap energy_close", "wait 500")
        alarm.operation!!.send()
        val shown = runner.waitUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single() }
        assertEquals("Your energy is full: time for a lesson!", shown.extras.getString(Notification.EXTRA_TITLE))
        runner.send(shadowOf(shown.contentIntent).savedIntent)
        runner.settle(1000)
        show("the reminder tapped")
        runner.waitUntil { assertEquals("MainActivity", runner.top.javaClass.simpleName) }
        assertShown("Self-study", "[energy_view] 0", "Greetings")
    }

    /** A school student (one with a school product) studies with no energy limit: a wrong answer costs none. */
    @Test
    fun aSchoolStudentsEnergyIsInfinite() {
        courseMap {
            StubBackend.state.part("profile") { ProfileRoutes.ProfileState() }.products[learner] = mutableListOf(mutableMapOf(
                "id" to 7, "mobileServiceTypeKey" to "english_adult_not_native_speaker", "status" to "regular_lessons",
                "balance" to mapOf("count" to 5, "duration" to 50)))
        }
        assertShown("[energy_view] ∞")
        steps("tap energy_view")
        assertShown("Your energy is infinite")
        steps("tap energy_close", "wait 500")
        startGreetings()
        steps("tap \"пока\"", "wait 500")
        assertShown("Correct answer:", "[energy_icon] ∞")
        assertEquals(null, document("energy")?.body)
    }

    @Test
    fun knowledgeTestGivesTheLevelOnItsResultScreen() {
        signedIn {
            StubBackend.state.part("profile") { ProfileRoutes.ProfileState() }.products[learner] = mutableListOf(mutableMapOf(
                "id" to 7, "mobileServiceTypeKey" to "english_adult_not_native_speaker", "status" to "need_english_level",
                "balance" to mapOf("count" to 5, "duration" to 50)))
        }
        steps("tap \"Profile\"", "wait 500", "tap \"Set my level\"", "tap v_unknown", "tap btn_continue")
        assertShown("[word_tap_translate_term] cat")
        steps("tap \"кошка\"", "tap \"Continue\"")
        assertShown("[word_tap_translate_term] because")
        steps("tap \"поэтому\"", "tap \"Continue\"")
        assertShown("Pre-Intermediate")
        // back on the result sends the level, as its button does
        steps("back")
        runner.waitUntil { assertEquals(mapOf(7L to "pre_intermediate"), StubBackend.state.part("leadgen") { LeadgenRoutes.LeadgenState() }.englishLevels[learner]) }
        assertNotShown("[word_tap_translate_term] because")
    }

    @Test
    fun feedBlockOpensTheNextLesson() {
        signedIn()
        assertShown("Start the lesson «Greetings»")
        steps("tap description")
        assertShown("[word_tap_translate_term] hello")
    }
}
