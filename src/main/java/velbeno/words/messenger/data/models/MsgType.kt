/*
 * Message kinds keyed by optional string values.
 */
package velbeno.words.messenger.data.models

enum class MsgType(val value: String?) {
    SYSTEM("system"),
    WELCOME("trending_welcome"),
    GAME_ANSWER("game_answer_feedback"),
    USER(null);

    companion object {
        /**
         * The lookup ignores case, so "System" gives SYSTEM; unknown or null input gives USER.
         */
        fun findOrDefault(value: String?): MsgType =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: USER
    }
}
