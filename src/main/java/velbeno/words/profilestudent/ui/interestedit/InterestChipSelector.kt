/*
 * Lets chip views query and toggle selection by interest id.
 */
package velbeno.words.profilestudent.ui.interestedit

interface InterestChipSelector {
    fun isInterestSelected(id: Int): Boolean
    fun selectInterestChanged(id: Int)
}
