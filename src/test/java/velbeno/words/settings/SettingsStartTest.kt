/*
 * Robolectric tests that drive the app from launch and sign-in into the Profile tab and Settings,
 * through the shared `runner`: its `step` texts ("tap", "type", "back", "wait") act on the screen,
 * and `waitFor` and `waitUntil` retry until a text or a check holds. Results are checked in two
 * places: on screen, and in `StubBackend.state`, the stub server's state, read through named parts
 * such as "auth-settings" and "words". Device and backend state (the night qualifier, a SIM
 * country, a preference, an app op, a mail app) is always set before the launch, step or relaunch
 * that reads it. The private helpers find views by their row's text, fake a pull-to-refresh and
 * list the overlay windows of the lock-screen service.
 */
package velbeno.words.settings

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.AuthSettingsRoutes
import backend.StubBackend
import backend.WordsRoutes
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.database.FirebaseDatabase
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import velbeno.words.R
import velbeno.words.data.preferences.DevicePreferenceImpl
import velbeno.words.start.StartTestBase
import velbeno.words.ui.lockscreen.LockScreenService

/** The profile and settings, each job from the start: the signed-in learner opens the Profile tab and goes on from there. */
class SettingsStartTest : StartTestBase() {

    /**
     * The three steps run in this order because the Profile label is tapped by its text, which
     * shows only once the signed-in main screen is up.
     */
    private fun profileTab() {
        runner.launch()
        runner.signIn()
        runner.step("tap \"Profile\"")
    }

    /** The view [id] in the row (of a list) that shows [text]. */
    private fun <T : View> inRowOf(text: String, id: Int): T =
        generateSequence<View>(label(text)) { it.parent as? View }.firstNotNullOf { it.findViewById<T>(id) }

    /** A finger pulls the list down; the spinner's animation, whose end starts the refresh, does not run here. */
    private fun pullToRefresh(id: Int = R.id.swipe_refresh) {
        // The default id is the Profile's refresh layout; the Home feed passes its own.
        val layout = runner.top.findViewById<SwipeRefreshLayout>(id)
        val time = SystemClock.uptimeMillis()
        // Down at y 10, a short move to 40, then a drag to 600 and release: a pull of 590 pixels
        // from the first touch, all at the layout's horizontal middle.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to 600f,
            MotionEvent.ACTION_UP to 600f).forEach { (action, y) ->
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time, action, layout.width / 2f, y, 0))
        }
        // Shows that the gesture was taken as a pull before the refresh is forced; the listener
        // the screen registered is read by reflection from the private field mListener, so
        // getDeclaredField throws if the library lacks that field.
        assertTrue(layout.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Lets the reload the listener started finish before the caller asserts on what it shows.
        runner.step("wait")
    }

    @Test
    fun profileTabShowsNameAndTrialRefreshesAndOpensSettings() {
        profileTab()
        assertShown("Anna Learner", "Your trial has ended")
        // The stub account's name changes after the first load, so "Anya Learner" can only show if
        // the pull reloaded the profile from the backend.
        StubBackend.state.accounts.byLogin("learner@mail.example")!!.fields["name"] = "Anya"
        pullToRefresh()
        assertShown("Anya Learner")
        runner.step("tap button_settings")
        assertShown("Theme", "Log out")
    }

    /**
     * Settings are reached only through the Profile tab's button, so every settings test first
     * pays for launch and sign-in.
     */
    private fun settings() {
        profileTab()
        runner.step("tap btn_profile_settings")
    }

    @Test
    fun settingsShowVersionCategoriesAndSwitchTheme() {
        settings()
        // The version line is compared as a whole string, so a new app or SDK version changes this
        // expected text.
        assertShown("Settings", "Words 9.21.1 (507), SDK 9.21.1", "Notifications", "Sound and vibration", "Offline access",
            "Dictionary language", "As in the system")
        runner.step("tap \"Theme\"")
        runner.step("tap \"Night\"")
        // Choosing Night sets the process-wide default night mode, which the later screens in this
        // test rely on.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertShown("Night")
        // the screen shows night: a dark background, light text on it
        val background = TypedValue().also { runner.top.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        assertTrue(ColorUtils.calculateLuminance(background) < 0.2)
        assertTrue(ColorUtils.calculateLuminance(inRowOf<TextView>("Theme", R.id.text).currentTextColor) > 0.6)
        // back on the rebuilt main screen, no relaunch: the tabs switch and read at night (the Home feed, the Profile's cards, the bottom bar)
        runner.step("back")
        runner.step("tap \"Home\"")
        assertShown("Start learning words")
        assertReadsAtNight("Start learning words", "Homework 1")
        runner.step("tap \"Profile\"")
        assertShown("Your trial has ended")
        assertReadsAtNight("Your trial has ended", "Invite a friend", "Homework")
        // with words of one's own (the feed refreshed): the learning-words block, the exercise settings, a training card
        StubBackend.state.part("words") { WordsRoutes.WordsState() }.let { words ->
            words.addMyWordset("Home", listOf("house", "apple").map { text -> words.meanings.values.first { it.text == text }.id })
        }
        runner.step("tap \"Home\"")
        // The new wordset only shows after a reload, so the Home feed's own refresh layout is
        // pulled.
        pullToRefresh(R.id.refresh_layout)
        runner.waitFor("0 of 1 exercises")
        assertReadsAtNight("Learning words", "0 of 1 exercises")
        runner.step("tap button_settings")
        runner.waitFor("Exercises a day")
        assertReadsAtNight("Exercises a day", "Length of an exercise")
        readsAtNight(runner.top.findViewById(R.id.text_exercises_per_day))
        runner.step("back")
        runner.waitFor("Exercise 1")
        runner.step("tap \"Exercise 1\"")
        runner.waitFor("New word")
        assertReadsAtNight("New word")
        listOf(R.id.text_word, R.id.text_translation, R.id.text_bonus_total).forEach { readsAtNight(runner.top.findViewById(it)) }
        // on a device from Kazakhstan, opened again: the self-study course map and a lesson's word
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setSimCountryIso("kz")
        // The SIM country is set before this relaunch, so the new start sees it.
        runner.relaunch()
        listOf("scroll recycler down", "tap \"All lessons\"").forEach { runner.step(it) }
        runner.waitFor("Greetings")
        readsAtNight(runner.view("star_number") as TextView)
        assertReadsAtNight("Greetings")  // a lesson's title
        listOf("tap \"Greetings\"", "tap tooltip_action_button").forEach { runner.step(it) }
        runner.waitFor("hello")
        readsAtNight(runner.view("word_tap_translate_term") as TextView)
    }

    @Test
    fun longPressOnTheVersionMailsTheLogsToSupport() {
        val app = RuntimeEnvironment.getApplication()
        val mailApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.mail"; name = "Compose" } }
        // A mail app is registered for ACTION_SENDTO with a mailto URI, so that a letter can
        // resolve to it; the later check expects its package on the letter.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp)
        settings()
        // The long press goes straight to the version's view rather than through a runner step.
        runner.top.findViewById<View>(R.id.text_app_version).performLongClick()

        // The last intent in runner.outside is read as a wrapper that carries the letter in
        // EXTRA_INTENT; waitUntil retries until that extra is there.
        val letter = runner.waitUntil { runner.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! }
        assertEquals("org.example.mail", letter.component!!.packageName)
        assertTrue(letter.getStringExtra(Intent.EXTRA_TEXT)!!.contains("learner@mail.example"))
        // The attachment is read through the app's content resolver from the EXTRA_STREAM uri, and
        // it must hold some text.
        val logs = app.contentResolver.openInputStream(letter.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.reader().readText()
        assertTrue(logs, logs.isNotBlank())
    }

    @Test
    fun logOutLeadsBackToTheFirstRunScreen() {
        RuntimeEnvironment.setQualifiers("+night")  // the system at night, which the app follows: the theme row warns
        settings()
        assertReadsAtNight("The system's dark mode is on: some screens stay dark")
        runner.step("tap button_logout")
        // the dialog's red "Log out" reads on its night background
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's own theme is resolved, not the activity's, and the positive button's text
        // must reach a contrast above 4.5 against that background.
        val background = TypedValue().also { dialog.context.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        assertTrue(ColorUtils.calculateLuminance(background) < 0.2)
        assertTrue(ColorUtils.calculateContrast(dialog.getButton(AlertDialog.BUTTON_POSITIVE).currentTextColor, background) > 4.5)
        runner.step("tap \"Log out\"")
        assertShown("Learn English words", "Sign in")
    }

    @Test
    fun notificationSettingsAndADailyReminder() {
        settings()
        runner.step("tap \"Notifications\"")
        // The switch is clicked directly in the row labelled "Discounts and offers"; its effect
        // shows later in the saved isPromotionsEnabled being false.
        inRowOf<View>("Discounts and offers", R.id.switch_notification).performClick()
        runner.step("tap \"Add a reminder\"")
        runner.step("type uikit__text_input__edit Words time")
        runner.step("tap \"Save\"")
        assertShown("Words time")

        // single() requires exactly one stored settings record; its JSON is then checked field by
        // field.
        val saved = StubBackend.state.part("auth-settings") { AuthSettingsRoutes.AuthState() }.notificationSettings.values.single().asJsonObject
        assertEquals(false, saved.get("isPromotionsEnabled").asBoolean)
        assertEquals("Words time", saved.getAsJsonObject("clientSideMotivation").getAsJsonArray("reminders")[0].asJsonObject.get("title").asString)
        val app = RuntimeEnvironment.getApplication()
        // Saving the reminder schedules an alarm; sending its PendingIntent by hand stands for the
        // time arriving.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm
        assertNotNull(alarm)

        alarm!!.operation!!.send()
        // single() fails unless the alarm produced exactly one notification.
        val shown = runner.waitUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single() }
        assertEquals("Time to learn words", shown.extras.getString(Notification.EXTRA_TITLE))

        // a second reminder moved to the first one's time takes its place
        val first = saved.getAsJsonObject("clientSideMotivation").getAsJsonArray("reminders")[0].asJsonObject
        // The picker is looked up in the latest dialog on each call, because each add or edit
        // opens a new dialog.
        fun picker() = ShadowDialog.getLatestDialog().findViewById<TimePicker>(R.id.picker_notification_time)
        listOf("tap \"Add a reminder\"", "type uikit__text_input__edit Evening").forEach(runner::step)
        // The second reminder is first saved one hour after the first one, wrapping with % 24: a
        // first hour of 23 gives 0, so the two start at different times.
        picker().hour = (first.get("hour").asInt + 1) % 24
        listOf("tap \"Save\"", "tap \"Evening\"").forEach(runner::step)
        // Editing "Evening" to exactly the first's hour and minute makes the two collide; the list
        // then shows "Evening" and no longer "Words time".
        picker().apply { hour = first.get("hour").asInt; minute = first.get("minute").asInt }
        runner.step("tap \"Save\"")
        assertShown("Evening")
        assertNotShown("Words time")
    }

    @Test
    fun dictionaryLanguage() {
        settings()
        runner.step("tap \"Dictionary language\"")
        runner.step("tap \"Ukrainian\"")
        runner.step("tap button_continue")
        // The choice is saved and the screen reopened, so the checked radio in the Ukrainian row
        // shows what was stored, not the earlier tap.
        runner.step("tap \"Save\"")
        runner.step("tap \"Dictionary language\"")
        assertTrue(inRowOf<RadioButton>("Ukrainian", R.id.lang_radio_button).isChecked)
    }

    @Test
    fun soundAndOfflineSettings() {
        settings()
        runner.step("tap \"Sound and vibration\"")
        runner.step("tap switch_auto_pronunciation")
        // Leaving the screen and coming back means the switch's state is read again when the
        // screen is rebuilt.
        runner.step("back")
        runner.step("tap \"Sound and vibration\"")
        assertFalse(runner.top.findViewById<CompoundButton>(R.id.switch_auto_pronunciation).isChecked)
        runner.step("back")
        runner.step("tap \"Offline access\"")
        assertShown("No word sets are kept offline")
    }

    @Test
    fun interestsFromTheDictionary() {
        runner.launch()
        runner.signIn()
        runner.step("tap \"My dictionary\"")
        runner.step("tap buttonCatalog")
        runner.step("tap \"Music\"")
        runner.step("tap button_save_interests")
        // waitUntil retries while the save lands; the single account's interests must be exactly
        // the list holding 3.
        runner.waitUntil { assertEquals(listOf(3), StubBackend.state.part("auth-settings") { AuthSettingsRoutes.AuthState() }.interests.values.single()) }
    }

    @Test
    fun goalsFromMyChatProfile() {
        runner.launch()
        val learner = StubBackend.state.accounts.byLogin("learner@mail.example")!!
        // the chat database marks the learner as joined with the school's chats
        FirebaseDatabase.getInstance().getReference("users/${learner.id}/appType").setValue("JOINED_WORDS")
        // The chat flag is written before sign-in, ahead of the Profile screens that the following
        // steps open.
        runner.signIn()
        runner.step("tap \"Profile\"")
        runner.step("tap btn_profile_edit")
        runner.step("tap \"Add goals\"")
        runner.step("tap \"Career\"")
        runner.step("tap button_save_interests")
        // Goals are kept per account id, as a set.
        assertEquals(setOf(1), StubBackend.state.part("auth-settings") { AuthSettingsRoutes.AuthState() }.goals[learner.id])
        assertShown("My goals", "Career")
    }

    @Test
    fun lockScreenQuizWhenTheDeviceSettingIsOn() {
        val app = RuntimeEnvironment.getApplication()
        // The preference is turned on before launch, ahead of the main tabs that start the
        // service.
        DevicePreferenceImpl(app).isLockScreenEnabled = true
        // the overlay keeps its plain background: reading the wallpaper needs the system-settings right
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        runner.launch()
        StubBackend.state.part("words") { WordsRoutes.WordsState() }.addMyWordset("Home", listOf(103L, 104L)) // house, apple
        runner.signIn()
        // the system starts the service the main tabs asked for
        val service = Robolectric.buildService(LockScreenService::class.java, shadowOf(app).nextStartedService).create().get()

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // Screen off should bring up one quiz window; single() fails on none or several, and
        // waitUntil retries until it holds.
        val quiz = runner.waitUntil { overlays().single() }
        assertTrue(quiz.findViewById<TextView>(R.id.word_text).text.toString() in setOf("house", "apple"))
        quiz.findViewById<RecyclerView>(R.id.answers_recycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the first answer, then idling the main looper for two seconds, lets the window
        // close on its own.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertTrue(overlays().isEmpty())

        DevicePreferenceImpl(app).isLockScreenEnabled = false
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // With the preference off, the next screen-off puts up no window, and the service stops
        // itself; onDestroy is then called by hand.
        runner.step("wait")
        assertTrue(overlays().isEmpty())
        assertTrue(shadowOf(service).isStoppedBySelf)
        service.onDestroy()
    }

    /** The quiz windows the lock-screen service put up over the screen. */
    private fun overlays(): List<View> {
        // WindowManagerGlobal is reached by reflection: it names every root view in the process,
        // each root is fetched by name, and only those holding word_text count as quiz windows,
        // which drops the activity's own windows.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = global.getMethod("getViewRootNames").invoke(instance) as Array<String>
        return names.mapNotNull { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View? }
            .filter { it.findViewById<View>(R.id.word_text) != null }
    }
}
