/*
 * Builds a UsersChannelsEntity from a channel snapshot, keyed by the snapshot key, or returns null
 * when the value isn't a map.
 */
package velbeno.words.messenger.data.firebase

import com.google.firebase.database.DataSnapshot
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.firebasecommon.utils.rawToDate
import velbeno.words.firebasecommon.utils.rawToInt
import velbeno.words.firebasecommon.utils.rawToNBool
import velbeno.words.messenger.data.model.firebase.UsersChannelsEntity

class UsersChannelsEntityDeserializer(
        private val featureControlProvider: FeatureControlProvider
) : DataSnapshotDeserializer<UsersChannelsEntity?> {
    override fun deserialize(it: DataSnapshot): UsersChannelsEntity? {
        val value = it.asHashMap() ?: return null
        // When rawToNBool yields null for muted, the value falls back to the app-type default from
        // defaultMuteValue.
        return UsersChannelsEntity(
                channelId = it.key!!,
                lastSeenAt = value["lastSeenAt"].rawToDate(),
                unreadMessagesCount = value["unreadMessagesCount"].rawToInt(),
                muted = value["muted"].rawToNBool() ?: featureControlProvider.defaultMuteValue()
        )
    }
}
