/*
 * Lists the group chat kinds, each keyed by its event name.
 */
package velbeno.words.messenger.data.models

enum class GroupChatType(val eventName: String) {
    PRESET("preset"),
    USER("user"),
    TRENDING("trending"),
    GAME("game");

    companion object {
        /**
         * Matches eventName case-insensitively, so "Preset" finds PRESET, and null gives null.
         */
        fun findOrNull(value: String?) = values().find { t -> t.eventName.equals(value, true) }
    }
}
