package velbeno.words.messenger.data.model

import velbeno.words.messenger.data.models.StreamRoomItem

data class MembersWrapper(val members: List<StreamRoomItem>,
                          val whales: List<StreamRoomItem>)
