/*
 * Value object for one reaction type with user ids mapped to optional added-at times, a hasMe
 * flag, a count and a mutable parent message. Equality looks at the parent only through its key.
 */
package velbeno.words.messenger.data.models

import java.util.Date

data class ReactionPunchItem(
        val userIdToAddedAt: Map<Long, Date?>,
        val type: ReactionType = ReactionType.LIKE,
        val hasMe: Boolean,
        val count: Int = 0,
        var parent: Msg? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReactionPunchItem

        if (userIdToAddedAt != other.userIdToAddedAt) return false
        if (type != other.type) return false
        if (hasMe != other.hasMe) return false
        if (count != other.count) return false
        // The parent message is compared by its key only
        if (parent?.key != other.parent?.key) return false

        return true
    }

    /**
     * Folds the same five values as equals with the usual 31 multiplier, so equal items always
     * hash alike; a null parent adds 0.
     */
    override fun hashCode(): Int {
        var result = userIdToAddedAt.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + hasMe.hashCode()
        result = 31 * result + count
        result = 31 * result + (parent?.key?.hashCode() ?: 0)
        return result
    }
}
