/*
 * Lists the reaction kinds, each paired with a source string.
 */
package velbeno.words.messenger.data.models

enum class ReactionType(val source: String) {
    LOVE("love"),
    LOL("lol"),
    COOL("cool"),
    FLAME("flame"),
    LIKE("like"),
    DISLIKE("dislike");

    companion object {
        /**
         * Exact, case-sensitive scan over the values, so "like" gives LIKE, while "Like" gives
         * null.
         */
        fun find(str: String): ReactionType? {
            for (type in values()) {
                if (type.source == str) {
                    return type
                }
            }
            return null
        }
    }
}
