/*
 * Tracks one week's star streak, filled from JSON by Gson: a list of DaysItem entries indexed by
 * DayOfWeek ordinal (Monday at 0), plus an overall goal, the current score and a high score. The
 * mutating methods first pad the list to seven entries, then write new DaysItem values at a day's
 * index, then call updateScores, which recomputes score and highScore from the list and today's
 * date. Reads fall back to a default entry (goal 3, no stars) when the list, the index or the
 * entry is missing.
 */
package velbeno.words.selfstudy.data.model.network

import com.google.gson.annotations.SerializedName
import org.threeten.bp.DayOfWeek
import velbeno.words.core.util.ext.datetime.currentZonedDateTime
import velbeno.words.selfstudy.domain.sync.Syncable
import java.util.EnumMap
import kotlin.math.max

data class DailyStreak(
    @field:SerializedName("score")
    var score: Int? = null,
    @field:SerializedName("highScore")
    var highScore: Int? = null,
    @field:SerializedName("goal")
    var goal: Int? = null,
    @field:SerializedName("startedAt")
    var startedAt: String? = null,
    @field:SerializedName("days")
    var days: MutableList<DaysItem?>? = null,
    @field:SerializedName("stars")
    val stars: Int? = null
) : Syncable {

    /**
     * A null list (the !! throws), an index past the list's end and a null entry are all caught or
     * mapped to a default entry.
     */
    fun getForDay(day: DayOfWeek): DaysItem {
        try {
            return days!![day.ordinal] ?: DaysItem.createDefault()
        } catch (e: Exception) {
            return DaysItem.createDefault()
        }
    }

    /**
     * Yields all seven days in DayOfWeek order, so callers can iterate the week without gaps;
     * missing or null entries become defaults.
     */
    fun mapDays(): Map<DayOfWeek, DaysItem> {
        val result = EnumMap<DayOfWeek, DaysItem>(DayOfWeek::class.java)
        DayOfWeek.values().forEach { day ->
            result[day] = try {
                days?.get(day.ordinal) ?: DaysItem.createDefault()
            } catch (e: Exception) {
                DaysItem.createDefault()
            }
        }
        return result
    }

    /**
     * Adds one star and keeps the day's goal, e.g. 2 stars with goal 3 becomes 3 and the day turns
     * completed; padding first makes indices 0 to 6 exist before the set call.
     */
    fun incrementForDay(day: DayOfWeek) {
        // Sanity check
        padWithEmptyDaysIfNecessary()

        val fallbackValue = DaysItem.createDefault()
        val originalValue =
            try {
                days?.get(day.ordinal) ?: DaysItem.createDefault()
            } catch (e: Exception) {
                fallbackValue
            }
        val newValue =
            DaysItem(
                stars = originalValue.safeStars() + 1,
                goal = originalValue.safeGoal()
            )
        days?.set(day.ordinal, newValue)
        updateScores()
    }

    fun decrementForDay(day: DayOfWeek) {
        // Sanity check
        padWithEmptyDaysIfNecessary()

        val fallbackValue = DaysItem.createDefault()
        val originalValue =
            try {
                days?.get(day.ordinal) ?: DaysItem.createDefault()
            } catch (e: Exception) {
                fallbackValue
            }
        // Clamps at zero: 0 stars gives -1, which fails takeIf, so 0 is stored.
        val newValue =
            DaysItem(
                stars = (originalValue.safeStars() - 1).takeIf { it >= 0 } ?: 0,
                goal = originalValue.safeGoal()
            )
        days?.set(day.ordinal, newValue)
        updateScores()
    }

    fun updateStars(stars: Int, day: DayOfWeek) {
        // Sanity check
        padWithEmptyDaysIfNecessary()

        val fallbackValue = DaysItem.createDefault()
        val originalValue =
            try {
                days?.get(day.ordinal) ?: DaysItem.createDefault()
            } catch (e: Exception) {
                fallbackValue
            }
        val newValue =
            DaysItem(
                stars = stars,
                goal = originalValue.safeGoal()
            )
        days?.set(day.ordinal, newValue)
        updateScores()
    }

    fun updateGoal(goal: Int) {
        // Sanity check
        padWithEmptyDaysIfNecessary()

        val today = currentZonedDateTime()
        val todayDay = today.dayOfWeek
        // If today's entry is null, nothing below runs, so neither the days nor the streak's goal
        // change and the scores are not recomputed.
        val daysItem = days?.get(todayDay.ordinal)
        daysItem?.let { item ->
            // If the daily streak was not started yet, need to update today's goal
            if (item.safeStars() == 0) {
                // Today's goal changes only while it has no stars; a day that already has stars
                // keeps its old goal.
                val fixTodayItem =
                    DaysItem(
                        goal = goal,
                        stars = item.safeStars()
                    )
                days?.set(todayDay.ordinal, fixTodayItem)
            }
            // Only days after today get the new goal, keeping their stars, e.g. on Wednesday
            // (ordinal 2) Thursday to Sunday are rewritten; earlier days and null entries are left
            // as they are.
            DayOfWeek.values()
                .filter { it.ordinal > todayDay.ordinal }
                .map { it.ordinal }
                .forEach { dayIndex ->
                    val currentItem = days?.get(dayIndex)
                    if (currentItem != null) {
                        val newItem =
                            DaysItem(
                                goal = goal,
                                stars = currentItem.safeStars()
                            )
                        days?.set(dayIndex, newItem)
                    }
                }
            this.goal = goal
            updateScores()
        }
    }

    /**
     * Creates the list when null and appends default entries until it has seven; longer lists are
     * not trimmed and existing null entries stay null.
     */
    fun padWithEmptyDaysIfNecessary() {
        if (days == null) {
            days = ArrayList(7)
        }
        days?.let {
            while (it.size < 7) {
                it.add(DaysItem.createDefault())
            }
        }
    }

    private fun updateScores() {
        // Sanity check
        padWithEmptyDaysIfNecessary()

        // Longest run of completed days from Monday to Sunday, folded as (current run, best run);
        // e.g. Mon and Tue completed, Wed not, Thu to Sat completed gives best 2 at Wednesday and
        // a trailing run of 3, so 3. This overwrites highScore without comparing it to the earlier
        // value.
        val calculatedHighScore =
            mapDays().toSortedMap()
                .entries
                .fold(Pair(0, 0), { (currentCount, highCount), entry ->
                    if (entry.value.isCompleted()) {
                        Pair(currentCount + 1, highCount)
                    } else {
                        Pair(
                            0,
                            max(
                                currentCount,
                                highCount
                            )
                        )
                    }
                })
                .let { (currentCount, highCount) -> max(currentCount, highCount) }

        // Score is the run ending at today: walk back from yesterday while days are completed,
        // then add one if today is completed. E.g. on Friday with Thu and Wed completed and Tue
        // not, the walk gives 2, or 3 with Friday completed; an unfinished today does not reset
        // yesterday's run.
        val todayDay = currentZonedDateTime().dayOfWeek

        // Keep null entries so each index still matches its day. This works because the `days`
        // array is padded to a size of 7
        // (and kept that way via a call to padWithEmptyDaysIfNecessary).
        val allDaysCompletedMap = days

        // Iterate backwards from today, and check each value while `completed` is `true`
        // Increment `calculatedScore` for each day
        val calculatedScore = DayOfWeek.values()
            .filter { it.ordinal < todayDay.ordinal }
            .sortedDescending()
            .takeWhile { allDaysCompletedMap?.get(it.ordinal)?.isCompleted() == true }
            .size
            // If today is completed, count it
            .plus(if (allDaysCompletedMap?.get(todayDay.ordinal)?.isCompleted() == true) 1 else 0)

        score = calculatedScore
        highScore = calculatedHighScore
    }

    fun safeScore(): Int {
        return this.score ?: 0
    }

    fun safeHighScore(): Int {
        return this.highScore ?: 0
    }

    fun safeStars(): Int {
        return this.stars ?: 0
    }

    /**
     * Unlike DaysItem.safeGoal, a null streak goal reads as 0 here, not DEFAULT_GOAL.
     */
    fun safeGoal(): Int {
        return this.goal ?: 0
    }

    companion object {
        const val DEFAULT_GOAL = 3

        /**
         * Fresh week: seven default days, zero scores and stars, goal 3, and startedAt set to this
         * week's Monday as an ISO date.
         */
        fun createDefault() =
            DailyStreak(
                score = 0,
                highScore = 0,
                goal = DEFAULT_GOAL,
                startedAt = currentZonedDateTime().startOfWeekString(),
                days = mutableListOf(
                    DaysItem.createDefault(),
                    DaysItem.createDefault(),
                    DaysItem.createDefault(),
                    DaysItem.createDefault(),
                    DaysItem.createDefault(),
                    DaysItem.createDefault(),
                    DaysItem.createDefault()
                ),
                stars = 0
            )
    }
}
