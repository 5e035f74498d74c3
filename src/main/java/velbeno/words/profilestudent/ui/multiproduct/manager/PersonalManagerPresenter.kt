/*
 * Keeps the manager id written by the widget and opens a chat with that user on request.
 */
package velbeno.words.profilestudent.ui.multiproduct.manager

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.profilestudent.ProfileStudentFeatureRequest

@InjectViewState
class PersonalManagerPresenter @Inject constructor(
    private val featureRequest: ProfileStudentFeatureRequest
) : MoxyBasePresenter<PersonalManagerView>() {

    /**
     * This stays -1 until the widget's bindInfo assigns the bound manager's id.
     */
    var managerId: Long = -1

    fun openChat() {
        featureRequest.openChatWithUser(managerId)
    }

}
