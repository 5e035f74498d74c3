/*
 * Sealed root that limits which classes can be ContentState commands.
 */
package velbeno.words.selfstudy.domain.sync

import velbeno.words.selfstudy.data.model.network.ContentState

sealed class ContentStateCommand : Command<ContentState>
