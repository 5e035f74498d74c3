/*
 * Turns a contact record into display values. Gson fills the raw name and avatar fields under
 * their serialized names, and the getters derive a picture and an absolute avatar URL from them.
 */
package velbeno.words.messenger.data.models

import com.google.gson.annotations.SerializedName
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.NamePicture
import velbeno.words.core.data.model.Picture

class ChatContactEntity(
        val id: Int = 0,
        @SerializedName("name") val _name: String? = null,
        val surname: String? = null,
        @SerializedName("avatarUrl") val _avatarUrl: String? = null,
        val matchReason: MatchReason? = null
) {
    /**
     * An empty string counts as no avatar, so no ImagePicture is ever built from an empty URL.
     */
    fun hasAvatar(): Boolean = !_avatarUrl.isNullOrEmpty()

    private val name get() = "${_name ?: ""} ${surname ?: ""}".trim()

    /**
     * Without an avatar, it falls back to a name picture whose colour is seeded by the id.
     */
    val picture: Picture get() = if (hasAvatar()) ImagePicture(avatarUrl) else NamePicture(name, colorSeed = id)

    /**
     * A null value gives an empty string. A protocol-relative Cloudinary path gains an https
     * prefix. Any other value not starting with http is treated as an image id under the fixed
     * upload path.
     */
    val avatarUrl: String get() = if (_avatarUrl == null) {
            ""
        } else if (_avatarUrl.startsWith("//res.cloudinary.com")) {
            "https:$_avatarUrl"
        } else if (!_avatarUrl.startsWith("http")) {
            "https://res.cloudinary.com/vimbox/image/upload/$_avatarUrl"
        } else {
            _avatarUrl
        }
}
