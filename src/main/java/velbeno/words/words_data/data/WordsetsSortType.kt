/*
 * Orders for wordset lists: by update date, creation date, alphabet or progress.
 */
package velbeno.words.words_data.data

enum class WordsetsSortType {
    BY_DATE_UPDATE,
    BY_DATE_CREATE,
    BY_ALPHABET,
    BY_PROGRESS
}
