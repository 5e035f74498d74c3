package velbeno.words.messenger.domain.chat.channels

import javax.inject.Inject
import velbeno.words.messenger.data.model.firebase.UsersChannelsEntity
import velbeno.words.messenger.data.preferences.UserPreferencesM

/** Keeps which of the user's channels are muted, as the chat database last said. */
class MuteChannelsPrefLogic @Inject constructor(private val punchUserPref: UserPreferencesM) {

    fun saveMutes(channels: Map<String, UsersChannelsEntity>) {
        punchUserPref.mutedChannels.set(channels.values.filter { it.muted }.map { it.channelId }.toSet())
    }

    fun saveMute(channelId: String, muted: Boolean) {
        val mutedChannels = punchUserPref.mutedChannels.get()
        punchUserPref.mutedChannels.set(if (muted) mutedChannels + channelId else mutedChannels - channelId)
    }
}
