package velbeno.words.profilestudent

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.ProfileRoutes
import backend.StubBackend
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import velbeno.words.R
import velbeno.words.profilestudent.ui.widget.ProfileWidgetProvider
import velbeno.words.start.StartTestBase

/**
 * The student's profile and course status, each job from the start; the school's answer is the stand-in's.
 */
class ProfileStartTest : StartTestBase() {

    private val start = OffsetDateTime.now(ZoneOffset.UTC).plusDays(2).withHour(12).withMinute(0).withSecond(0).withNano(0)
    private val noLessons = "lessons" to mapOf("hasRegular" to false)

    private fun lesson(id: String, start: OffsetDateTime) = mutableMapOf<String, Any?>(
        "id" to id, "start" to start.toString(), "end" to start.plusMinutes(50).toString(), "type" to "regular", "mode" to "online")

    /** A course as the school's answer gives it; [extra] sets or replaces fields. */
    private fun course(id: Long, status: String, vararg extra: Pair<String, Any?>) = mutableMapOf<String, Any?>(
        "id" to id, "mobileServiceTypeKey" to "english_adult_not_native_speaker", "status" to status,
        "teacher" to mapOf("id" to 55, "name" to "Olga"), "balance" to mapOf("count" to 5, "duration" to 50),
        "cancellation" to mutableMapOf("isAvailable" to true, "freeNum" to 2, "minutesTillFreeCancellation" to 480),
        "lessons" to mutableMapOf<String, Any?>("hasRegular" to true,
            "next" to lesson("L$id", start), "afterNext" to lesson("M$id", start.plusDays(3)))
    ).apply { putAll(extra) }

    private fun courses() = StubBackend.state.part("profile") { ProfileRoutes.ProfileState() }.products

    /** The app starts, the school holds [courses] for the demo learner, who signs in. */
    private fun signInWith(vararg courses: MutableMap<String, Any?>) {
        runner.launch()
        courses()[StubBackend.state.accounts.byLogin("learner@mail.example")!!.id.toString()] = courses.toMutableList()
        runner.signIn()
    }

    /** Where the view [id] inside [parent] lies on screen. */
    private fun bounds(parent: View, id: Int) = parent.findViewById<View>(id).let { view ->
        IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
    }

    /** The screens (fragments) on show in the top activity. */
    private fun shownScreens(): List<String> {
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((runner.top as FragmentActivity).supportFragmentManager).filter { it.isVisible }.map { it.javaClass.simpleName }
    }

    @Test
    fun theStatusOfMyCoursesInTheFeedAndTheProfile() {
        signInWith(course(7, "regular_lessons"), course(9, "lost", noLessons), course(10, "need_english_level", noLessons),
            course(11, "no_such_status", noLessons))
        assertShown("English with a teacher, Olga")
        runner.step("tap \"Profile\"")
        assertShown("Can't come", "Come back to your lessons", "What is your English level?", "Set my level")
        // a course's footer shows the balance and "Top up" apart
        val footer = runner.view("payment_root")
        assertFalse(Rect.intersects(bounds(footer, R.id.payment_button), bounds(footer, R.id.balance)))
        // a course in a status the app does not know is left out; a paid course shows no ended trial beside it
        assertEquals(3, runner.screenTexts().count { it.startsWith("[balance]") })
        assertNotShown("Your trial has ended")
    }

    @Test
    fun moveTheNextLessonToAFreeTimeOfTheTeacher() {
        signInWith(course(7, "regular_lessons"))
        runner.step("tap \"Profile\"")
        runner.step("tap cant_come")
        runner.step("tap next_lesson_early")
        assertShown("Free time of the teacher", "1:00 PM", "9:00 PM")
        // nothing is sent before a time is chosen
        assertFalse(runner.top.findViewById<View>(R.id.btn_confirm).isEnabled)
        runner.step("tap \"5:00 PM\"")
        runner.step("tap btn_confirm")
        runner.step("tap \"Move\"")
        @Suppress("UNCHECKED_CAST")
        val next = (courses().values.single().single()["lessons"] as Map<String, Any?>)["next"] as Map<String, Any?>
        assertNotNull(next["rescheduleRequest"])
        assertShown("Lesson transfer requested", "Cancel the transfer")
    }

    @Suppress("UNCHECKED_CAST")
    private fun lessons(course: Map<String, Any?>) = course["lessons"] as MutableMap<String, Any?>

    @Test
    fun cancelTheNextLessonAndWhenTheSchoolRefusesWriteToSupport() {
        signInWith(course(7, "regular_lessons"))
        runner.step("tap \"Profile\"")
        runner.step("tap cant_come")
        runner.step("tap next_lesson_scheduled")
        assertShown("The lesson will be cancelled for free. You have 2 free cancellations left this month")
        runner.step("tap \"Cancel lesson\"")
        val course = courses().values.single().single()
        assertEquals("M7", (lessons(course)["next"] as Map<*, *>)["id"])
        assertEquals(1, (course["cancellation"] as Map<*, *>)["freeNum"])

        // the school has moved the lesson the app still shows as next: it refuses to cancel it, and support is offered
        (lessons(course)["next"] as MutableMap<String, Any?>)["id"] = "N7"
        runner.step("tap cant_come")
        runner.step("tap next_lesson_scheduled")
        runner.step("tap \"Cancel lesson\"")
        runner.step("tap \"Write to support\"")
        assertTrue(shownScreens().toString(), shownScreens().any { "Chat" in it })
    }

    @Test
    fun takeAVacationThroughTheSupportChat() {
        signInWith(course(7, "regular_lessons"))
        runner.step("tap \"Profile\"")
        runner.step("tap cant_come")
        runner.step("tap next_lesson_vacation")
        // without both days nothing is sent
        runner.step("tap continue_button")
        assertShown("Send request")
        for (day in listOf(R.id.vacation_start, R.id.vacation_end)) {
            runner.top.findViewById<View>(day).findViewById<View>(R.id.uikit__text_input__edit).performClick()
            runner.step("wait")
            runner.step("tap save_date")
        }
        runner.step("tap continue_button")
        assertTrue(shownScreens().toString(), shownScreens().any { "Chat" in it })
        assertTrue(runner.screenTexts().toString(), runner.screenTexts().any { "I would like a vacation from" in it })
    }

    @Test
    fun resumePausedStudies() {
        signInWith(course(8, "vacation"))
        runner.step("tap \"Profile\"")
        runner.step("tap \"Resume\"")
        runner.step("tap \"Resume studies\"")
        assertEquals("regular_lessons", courses().values.single().single()["status"])
        // the app asks the school again after a while; the card then shows the lessons going on
        runner.waitUntil { assertNotShown("Resume") }
        assertShown("Can't come")
        // no wait layer is left over the screen: a finger's taps on the bottom bar switch the tabs
        touchThroughWindow("Home")
        runner.waitFor("English with a teacher")
        assertNotShown("Can't come")
        touchThroughWindow("Profile")
        assertShown("Can't come")
    }

    /** A finger's tap (down, then up) dispatched to the window at the middle of the text [text] on screen. */
    private fun touchThroughWindow(text: String) {
        val decor = runner.top.window.decorView
        fun all(view: View): List<View> = listOf(view) + (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } }.orEmpty()
        // the wait layer (a spinner on a layer over the content) goes once the app's own ask is back; another ask may
        // show the new status on the card before
        runner.waitUntil { assertFalse(all(decor).any { it is ProgressBar && (it.parent.parent as? View)?.id == android.R.id.content }) }
        val label = all(decor).last { it is TextView && it.isShown && it.text.toString() == text }
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, at[0] + label.width / 2f, at[1] + label.height / 2f, 0).apply { decor.dispatchTouchEvent(this) }.recycle()
        }
        runner.step("wait")
    }

    @Test
    fun writeToMyManagerMyTeacherAndSupport() {
        runner.launch()
        val accounts = StubBackend.state.accounts
        val teacher = accounts.create("olga@school.example", "-").apply { fields["name"] = "Olga" }
        val manager = accounts.create("ivan@school.example", "-").apply { fields["name"] = "Ivan" }
        courses()[accounts.byLogin("learner@mail.example")!!.id.toString()] = mutableListOf(
            course(7, "regular_lessons", "mobileServiceTypeKey" to "english_adult_not_native_speaker_premium",
                "teacher" to mapOf("id" to teacher.id, "name" to "Olga"),
                "personalManager" to mapOf("id" to manager.id, "name" to "Ivan", "surname" to "Petrov")))
        runner.signIn()
        runner.step("tap \"Profile\"")
        assertShown("Your manager Ivan", "Write to your manager")
        assertEquals("Write to your teacher", runner.view("menu").contentDescription)  // the screen reader says what the icon opens
        runner.step("tap tv_open_chat")
        assertTrue(shownScreens().toString(), shownScreens().any { "Chat" in it })

        backToProfile()
        runner.step("tap menu")
        assertShown("Write to your teacher")
        // a turn of the phone while the sheet shows: its button still opens the chat
        runner.recreate()
        runner.step("tap btn_message")
        assertTrue(shownScreens().toString(), shownScreens().any { "Chat" in it })

        backToProfile()
        runner.step("tap cant_come")
        runner.step("tap next_lesson_early")
        runner.step("tap \"Write to support\"")
        runner.step("tap \"Yes\"")
        assertTrue(shownScreens().toString(), shownScreens().any { "Chat" in it })

        // an overdue instalment shows the credit card, whose menu icon opens the teacher's side too
        courses().values.single().single()["credit"] = mapOf("overdue" to true, "paymentAvailableAfterOverdueInDays" to 0)
        runner.relaunch()
        runner.step("tap \"Profile\"")
        runner.waitFor("Payment overdue")
        assertEquals("Write to your teacher", runner.view("menu").contentDescription)
    }

    /** From a chat back to the Profile tab: through its tab where the tabs show, else back first. */
    private fun backToProfile() {
        if (runner.screenTexts().none { it.endsWith("] Profile") }) runner.step("back")
        runner.step("tap \"Profile\"")
    }

    private fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()

    @Test
    fun homeScreenWidgetShowsTheNextLessonAndOpensPayment() {
        signInWith(course(7, "regular_lessons"))
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        // the home screen places two widgets and asks the app's provider (the manifest's receiver) to draw them
        val ids = widgets.createWidgets(ProfileWidgetProvider::class.java, R.layout.widget_profile_empty_layout, 2)
        val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        app.sendBroadcast(update)
        runner.waitUntil { assertTrue(texts(widgets.getViewFor(ids[0])).contains("5 lessons")) }
        // only one widget shows the lessons; another one asks to open the app
        assertEquals(listOf("Open the app to see your lessons"), texts(widgets.getViewFor(ids[1])))

        // a tap on the widget sends its pending intent, which opens the app
        runner.relaunch()
        runner.step("tap \"Profile\"")
        PendingIntent.getBroadcast(app, ids[0], Intent(app, ProfileWidgetProvider::class.java)
            .setAction("open appwidget: next lesson"), PendingIntent.FLAG_NO_CREATE)!!.send()
        runner.step("wait")
        assertShown("Home", "Profile")

        // a tap on the balance opens the payment of lessons
        PendingIntent.getBroadcast(app, ids[0], Intent(app, ProfileWidgetProvider::class.java)
            .setAction("to the payment pagewidget: next lesson"), PendingIntent.FLAG_NO_CREATE)!!.send()
        runner.step("wait")
        assertShown("Lessons with a teacher")

        // the course is paused: the widget shows what the app sets for it, the next lesson's time, and nothing more
        courses().values.single().single().putAll(mapOf("status" to "vacation", noLessons))
        runner.relaunch()
        runner.step("tap \"Profile\"")
        runner.step("wait 1000")
        app.sendBroadcast(update)
        runner.waitUntil { assertEquals(listOf("Lesson time is not set"), texts(widgets.getViewFor(ids[0]))) }
    }

    @Test
    fun theOtherProfileBlocks() {
        signInWith(course(7, "regular_lessons"),
            course(13, "regular_lessons", "mobileServiceTypeKey" to "english_adult_not_native_speaker_talks_15min"))
        runner.step("tap \"Profile\"")
        val learner = StubBackend.state.accounts.byLogin("learner@mail.example")!!
        assertShown("Anna Learner", "Settings", "Talks: speaking practice", "250 minutes", "0 bonuses",
            "Pay up to 90% of a lesson with bonuses", "Invite a friend", "REF${learner.id}")
        assertNotShown("Your trial has ended")
    }

    @Test
    fun aRunningTrialAndBonusesAdded() {
        runner.launch()
        val learner = StubBackend.state.accounts.byLogin("learner@mail.example")!!
        learner.fields["subscription"] = mapOf("isEndless" to false, "type" to "standard",
            "expiredAt" to OffsetDateTime.now(ZoneOffset.UTC).plusDays(3).minusMinutes(5).withNano(0).toString())
        val profile = StubBackend.state.part("profile") { ProfileRoutes.ProfileState() }
        profile.features[learner.id.toString()] = mapOf("talks" to false, "cashbackBonus" to true)
        profile.bonuses[learner.id.toString()] = 150
        // the trial's close-app offer, shown once the subscription is known (on a busy machine already at sign-in), is not this job's
        velbeno.words.data.preferences.DevicePreferenceImpl(RuntimeEnvironment.getApplication()).showCloseApp()
        runner.signIn()
        runner.step("tap \"Profile\"")
        assertShown("Trial ends in 3 days", "You have got 150\u00A0bonuses", "150 bonuses")
        // the added bonuses, once closed, stay closed
        runner.step("tap image_close")
        assertNotShown("You have got 150\u00A0bonuses")
        runner.relaunch()
        // closing the app may first offer the trial's lessons ("N days left to start learning with a teacher")
        if (runner.screenTexts().any { it.contains("left to start learning") }) runner.step("back")
        runner.step("tap \"Profile\"")
        assertShown("150 bonuses")
        assertNotShown("You have got 150\u00A0bonuses")
    }
}
