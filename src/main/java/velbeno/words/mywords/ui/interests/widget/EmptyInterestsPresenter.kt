/*
 * This presenter has no view commands. Its one action opens the interests screen through
 * MyWordsFeatureRequest.
 */
package velbeno.words.mywords.ui.interests.widget

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpView
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.mywords.MyWordsFeatureRequest

@InjectViewState
class EmptyInterestsPresenter @Inject constructor(
    private val myWordsFeatureRequest: MyWordsFeatureRequest
) : MoxyBasePresenter<MvpView>() {

    /** The interests screen, which the user may leave without choosing. */
    fun onChooseInterestsClicked() {
        myWordsFeatureRequest.openAddInterestScreen(false)
    }
}
