/*
 * Data for one bonus banner: a whole bonus count and a percentage.
 */
package velbeno.words.profilestudent.ui.bonus

data class AddedBonusesBlock(
        val bonusesCount: Int,
        val percent: Int
)
