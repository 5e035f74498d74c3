package velbeno.words.profilecore.ui.interestedit

/**
 * Results of the interests/goals choice.
 */
abstract class InterestChooseOutCmd

/** The choice is over (saved, skipped or left). */
object ExitOutCmd : InterestChooseOutCmd()
