/*
 * Drives an interest-selection screen: on first attach it sets the save button from the storage's
 * need-to-save state and loads all requirement models into the view, while chip edits go straight
 * to UserRequirementStorage and refresh the button. Saving or skipping persists through the
 * storage and then emits ExitOutCmd, and back emits it at once.
 */
package velbeno.words.profilecore.ui.interestedit

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.data.model.RequirementModel
import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage
import velbeno.words.profilestudent.ui.interestedit.InterestChipSelector

@InjectViewState
@FragmentScope
class InterestChoosePresenter @Inject constructor(
        private val requirementStorage: UserRequirementStorage
) :
        OutMvpBasePresenter<InterestChooseView, InterestChooseOutCmd>(),
        NestedNavigation,
        InterestChipSelector {


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Set before the list loads, from the storage's own state rather than from the loaded
        // list.
        viewState.saveButtonVisible(requirementStorage.needSave())


        subscribeUI(
                requirementStorage.getAll(), object : LoadSubscriber<InterestChooseView, List<RequirementModel>>(InterestChooseView.INTEREST_PROGRESS) {
            override fun onValue(view: InterestChooseView, value: List<RequirementModel>) {
                view.bindInterests(value)
            }
        })
    }

    fun skip() {
        // Clearing first means the following save persists whatever the storage holds after clear.
        requirementStorage.clear()
        save()
    }

    override fun onBackPressed(): Boolean {
        out(ExitOutCmd)
        // Returning true marks the back press as handled here, so leaving the screen goes through
        // the out command alone.
        return true
    }

    fun save() {
        subscribeUI(requirementStorage.save(),
                object : LoadSubscriber<InterestChooseView, Unit>("DEFAULT_MODAL_WAIT_DIALOG") {
                    override fun onComplete(view: InterestChooseView) {
                        out(ExitOutCmd)
                    }

                    // Exit follows both success and failure, so a save attempt always ends the
                    // screen; super.onError runs first so the base subscriber still handles the
                    // error before leaving.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        out(ExitOutCmd)
                    }
                })
    }

    override fun isInterestSelected(id: Int): Boolean = requirementStorage.isSelected(id)

    override fun selectInterestChanged(id: Int) {
        requirementStorage.changeSelection(id)
        // Visibility is recomputed after every selection change, so the button follows needSave
        // edit by edit.
        viewState.saveButtonVisible(requirementStorage.needSave())
    }
}
