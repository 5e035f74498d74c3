/*
 * Callbacks for the bonus banner's close and more-details buttons.
 */
package velbeno.words.profilestudent.ui.bonus

interface AddedBonusesClickListener {
    fun clickClose()
    fun clickMoreDetails()
}
