package velbeno.words.auto_schedule

import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import velbeno.words.WordsApplication
import velbeno.words.auto_schedule.data.debug.AutoScheduleDebugSettingsImpl
import velbeno.words.core.data.debug.DebugSettingsControl
import velbeno.words.core.di.NavigationDependencies
import velbeno.words.start.StartTestBase

/**
 * From the start: a signed-in user plans an automatic lesson schedule: the start date, the intensity
 * and the hours of a weekday. The app opens the screen only from its debug panel's button (a release build shows no
 * panel), so the test presses that button's control, which navigates the app's router as the panel would.
 */
class AutoScheduleStartTest : StartTestBase() {

    private val deviceZone = TimeZone.getDefault()

    @After
    fun restoreDeviceZone() = TimeZone.setDefault(deviceZone)

    @Test
    fun planAnAutomaticSchedule() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-5"))  // a device west of the school's zone (GMT+3)
        RuntimeEnvironment.setQualifiers("+night")  // the system at night, which the app follows
        runner.launch()
        runner.signIn()
        val router = ((runner.top.application as WordsApplication).getComponent() as NavigationDependencies).provideRouter()
        val controls = mutableListOf<DebugSettingsControl>().apply(AutoScheduleDebugSettingsImpl(router).init())
        (controls.single() as DebugSettingsControl.Button).onClick()
        assertShown("уровень 3")

        runner.step("touch seekbar_intensity right")
        assertShown("уровень 6")
        runner.step("tap button_choose_date")
        runner.step("tap save_date")
        val startDate = ZonedDateTime.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        assertShown(startDate)
        runner.step("tap button_change_date")  // the picker opens on the saved day
        runner.step("tap save_date")
        assertShown(startDate)

        runner.step("tap \"Mon\"")
        runner.step("tap \"09:00\"")
        runner.step("tap button_choose_time")
        runner.step("tap \"Mon\"")
        val times = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list_times)
        assertEquals(listOf("09:00"), times.children.filter { it.isSelected }.map { (it as TextView).text.toString() }.toList())
        // at night: the titles and texts on the dark screen and sheet, the days and hours dark on their light cells
        assertReadsAtNight("When to start")
        readsAtNight(runner.view("intensity_description") as TextView)
        readsAtNight(label("Mon"), darkBehind = false)
        listOf(R.id.text_day_name, R.id.text_description).forEach { readsAtNight(ShadowDialog.getLatestDialog().findViewById(it)) }
        readsAtNight(times.getChildAt(0) as TextView, darkBehind = false)
    }
}
