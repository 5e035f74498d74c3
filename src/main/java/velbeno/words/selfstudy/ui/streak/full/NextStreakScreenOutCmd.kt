/*
 * Out command sent after the goal is saved, carrying today's streak day or null.
 */
package velbeno.words.selfstudy.ui.streak.full

import velbeno.words.selfstudy.data.model.network.DaysItem

class NextStreakScreenOutCmd(val data: DaysItem?) : DailyStreakFullOutCmd()
