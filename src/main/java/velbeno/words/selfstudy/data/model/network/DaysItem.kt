/*
 * Holds one weekday's star count and goal as read by Gson; null stars count as 0 and a null goal
 * as DailyStreak.DEFAULT_GOAL.
 */
package velbeno.words.selfstudy.data.model.network

import com.google.gson.annotations.SerializedName

data class DaysItem(
    @field:SerializedName("goal")
    val goal: Int? = null,
    @field:SerializedName("stars")
    val stars: Int? = null
) {

    companion object {
        fun createDefault() = DaysItem(DailyStreak.DEFAULT_GOAL, 0)
    }

    fun wasStarted(): Boolean =
        this.safeStars() > 0

    /**
     * Reaching the goal exactly counts, so 3 stars of 3 is completed, and a goal of 0 is completed
     * with no stars.
     */
    fun isCompleted(): Boolean =
        this.safeStars() >= this.safeGoal()

    fun safeGoal(): Int {
        return this.goal ?: DailyStreak.DEFAULT_GOAL
    }

    fun safeStars(): Int {
        return this.stars ?: 0
    }
}
