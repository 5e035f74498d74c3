package velbeno.words.messenger.data.firebase

import velbeno.words.messenger.data.models.Msg

/** The messages of the open chat as they were last read. */
interface MessageCache {
    fun getMessages(): List<Msg>
}
