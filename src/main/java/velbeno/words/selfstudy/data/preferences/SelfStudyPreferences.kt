/*
 * Declares self-study settings kept on the device: a blocking time, cached energy, the content
 * reload timer, and the current and pending course levels.
 */
package velbeno.words.selfstudy.data.preferences

import velbeno.words.selfstudy.data.model.network.CourseLevelDto
import velbeno.words.selfstudy.data.model.network.EnergyResponse

interface SelfStudyPreferences {
    var mechanicsBlockingTime: Long

    fun getEnergy(): EnergyResponse?

    fun putEnergy(energy: EnergyResponse?)

    /**
     * True when content and state are due for a reload.
     */
    fun isNeedToReloadContentAndState(): Boolean

    fun putReloadTime(time: Long)

    fun getCurrentCourseLevel(): CourseLevelDto?

    fun putCurrentCourseLevel(courseLevelDto: CourseLevelDto?)

    fun getPendingCourseLevel(): CourseLevelDto?

    fun putPendingCourseLevel(courseLevelDto: CourseLevelDto?)
}
