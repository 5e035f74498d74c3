/*
 * Bonus count, percentage and enabled flag, defaulting to 0, 90 and true.
 */
package velbeno.words.profilestudent.ui.bonus

class BonusBlock(val bonuses: Int = 0,
                 val percent: Int = 90,
                 val isEnabled: Boolean = true)
