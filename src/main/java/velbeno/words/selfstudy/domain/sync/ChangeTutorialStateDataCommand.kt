/*
 * Command that replaces the state's value with the given TutorialState, keeps its revision, and
 * returns that same instance.
 */
package velbeno.words.selfstudy.domain.sync

import velbeno.words.selfstudy.data.model.network.TutorialState

class ChangeTutorialStateDataCommand(private val newValue: TutorialState) : TutorialStateCommand() {

    override fun execute(state: State<TutorialState>): State<TutorialState> {
        state.value = newValue
        return state
    }
}
