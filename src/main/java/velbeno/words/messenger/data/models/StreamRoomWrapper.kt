package velbeno.words.messenger.data.models

import velbeno.words.core.ui.subscribers.entity.DataErrorWrapper

/** The one-to-one chats as they load: in progress, the list, or the error. */
class StreamRoomWrapper : DataErrorWrapper<List<StreamRoomItem>> {
    constructor(value: List<StreamRoomItem>?, progress: Boolean) : super(value, progress)
    constructor(throwable: Throwable) : super(throwable)
}
