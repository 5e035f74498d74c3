/*
 * Checks that splitByDays sorts three slots spread unsorted over two days. Each day gets one
 * heading: heading, that day's slots in time order, heading, the next day's slot.
 */
package velbeno.words.core.ui.profile.reschedulelesson

import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The free slots of the rescheduling screen are sorted and each day gets one heading.
 */
class SplitByDaysTest {

    /**
     * Calendar.getInstance starts from the current time, so milliseconds are cleared too; two
     * calls with the same day and hour then give equal Dates.
     */
    private fun slot(day: Int, hour: Int): Date = Calendar.getInstance().run {
        set(2030, Calendar.MARCH, day, hour, 0, 0)
        set(Calendar.MILLISECOND, 0)
        time
    }

    @Test
    fun eachDayGetsOneHeadingBeforeItsSortedSlots() {
        // Input 2nd 10:00, 1st 18:00, 1st 9:00 becomes heading, 1st 9:00, 1st 18:00, heading, 2nd
        // 10:00: five items.
        val result = splitByDays(listOf(slot(2, 10), slot(1, 18), slot(1, 9)), false, true)

        assertEquals(5, result.size)
        assertTrue(result[0] is TitleDate)
        assertEquals(listOf(slot(1, 9), slot(1, 18)), result.subList(1, 3))
        assertTrue(result[3] is TitleDate)
        assertEquals(slot(2, 10), result[4])
    }
}
