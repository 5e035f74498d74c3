/*
 * Holds a chat participant's display data; picture, bio and match reason fall back to defaults
 * when absent.
 */
package velbeno.words.messenger.data.models

import java.util.Date
import velbeno.words.core.data.model.NonPicture
import velbeno.words.core.data.model.Picture

data class ChatContact(
        var userId: Int,
        val name: String,
        val surname: String? = null,
        val picture: Picture = NonPicture,
        val addedAtMs: Date? = null,
        val bio: String? = null,
        val matchReason: MatchReason = MatchReason.EMPTY
) {
    val id get() = userId

    /**
     * This property is declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isAnonimus = false

    /**
     * Trimming drops the trailing space when surname is null, so "Ann" alone stays "Ann".
     */
    val fullName get() = "$name ${surname ?: ""}".trim()
}
