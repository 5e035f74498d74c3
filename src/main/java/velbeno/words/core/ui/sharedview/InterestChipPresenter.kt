/*
 * Receives chip actions: opening a chat for an interest, or adding one.
 */
package velbeno.words.core.ui.sharedview

import velbeno.words.core.data.model.RequirementModel

interface InterestChipPresenter {
    fun openChatByInterest(interest: RequirementModel)
    fun openAddScreen()
}
