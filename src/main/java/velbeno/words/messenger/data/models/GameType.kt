/*
 * Lists the game kinds with their string value and a discover weight that defaults to 1.
 */
package velbeno.words.messenger.data.models

enum class GameType(val value: String, val discoverWeight: Int = 1) {
    RIDDLES(value = "riddles"),
    WORDS(value = "words", discoverWeight = 2);

    companion object {
        /**
         * Matches the enum name, not value, ignoring case; null or unknown input gives null.
         */
        fun fromString(v: String?) = values().find {type ->
            type.name.equals(v, ignoreCase = true)
        }
    }
}
