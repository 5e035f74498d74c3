/*
 * Sealed root for the commands SyncLogic replays onto a TutorialState.
 */
package velbeno.words.selfstudy.domain.sync

import velbeno.words.selfstudy.data.model.network.TutorialState

sealed class TutorialStateCommand : Command<TutorialState>
