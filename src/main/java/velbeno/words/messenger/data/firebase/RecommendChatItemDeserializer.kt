/*
 * Builds a RecommendChatItem from a channel snapshot, taking channelId from the snapshot key and
 * every other field from the value map. A snapshot whose value isn't a map, or that has no title,
 * yields null. Optional fields fall back to defaults such as an empty description or NonPicture.
 */
package velbeno.words.messenger.data.firebase

import android.graphics.Color
import com.google.firebase.database.DataSnapshot
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.NonPicture
import velbeno.words.core.util.ext.EmojiExt
import velbeno.words.firebasecommon.utils.rawToDate
import velbeno.words.firebasecommon.utils.rawToInt
import velbeno.words.messenger.data.model.firebase.RecommendChatItem
import velbeno.words.messenger.data.models.GameType
import velbeno.words.messenger.data.models.GroupChatType

class RecommendChatItemDeserializer : DataSnapshotDeserializer<RecommendChatItem?> {
    override fun deserialize(it: DataSnapshot): RecommendChatItem? {
        val map = it.asHashMap() ?: return null
        if (!map.contains("title")) return null
        val type = GroupChatType.findOrNull(map["type"]?.toString())
        // An emoji value is tried first, then image, and NonPicture is used when neither gives a
        // picture.
        val picture = (map["emoji"]?.toString()?.let { emoji -> EmojiExt.createEmojiPicture(emoji) }
                ?: map["image"]?.let { ImagePicture(it.toString()) })
                ?: NonPicture
        // gameType is read without a null check, so a missing value reaches GameType.fromString as
        // the text "null".
        return RecommendChatItem(
                channelId = it.key!!,
                title = map["title"].toString(),
                description = map["description"]?.toString() ?: "",
                image = picture,
                countMembers = map["countMembers"].rawToInt(),
                type = type,
                updatedAtMs = map["updatedAtMs"].rawToDate(),
                createdAtMs = map["createdAtMs"].rawToDate(),
                gameType = GameType.fromString(map["gameType"].toString()),
                visibility = RecommendChatItem.Visibility.fromString(map["visibility"]?.toString()),
                pinnedMessageId = map["pinnedMessageId"]?.toString(),
                bigImage = map["bigImage"]?.toString(),
                clickBaitWord = map["clickBaitWord"]?.toString(),
                clickBaitWordBackgroundColor = tryOrNull {
                    // An unparsable colour string makes parseColor throw; tryOrNull turns that
                    // into a null colour instead of dropping the whole item.
                    map["clickBaitWordBackgroundColor"]?.toString()?.let(Color::parseColor)
                }
        )
    }
}
