/*
 * Command that replaces the state's value with the given ContentState, keeps its revision, and
 * returns that same instance.
 */
package velbeno.words.selfstudy.domain.sync

import velbeno.words.selfstudy.data.model.network.ContentState

class ChangeContentStateDataCommand(private val newValue: ContentState) : ContentStateCommand() {

    override fun execute(state: State<ContentState>): State<ContentState> {
        state.value = newValue
        return state
    }
}
