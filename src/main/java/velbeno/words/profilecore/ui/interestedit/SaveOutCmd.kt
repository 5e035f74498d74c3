/*
 * A stateless singleton out command for the interest-choose screen.
 */
package velbeno.words.profilecore.ui.interestedit

object SaveOutCmd : InterestChooseOutCmd()
