package velbeno.words.mywords.data.preferences

/** What my words keep for the user: the id of the wordset that words found by search go into (0 while none). */
interface UserPreferencesMyWords {
    var searchWordsetId: Int
}
