/*
 * Describes a wordset as read-only data: its id, display text, word count, learned state,
 * progress, origin and timestamps. The companion lists the source strings that a wordset's source
 * can be compared against.
 */
package velbeno.words.words_data.data.model

import java.util.Date

interface WordsetInfo {
    val wordsetId: Int
    val title: String?
    val subtitle: String?
    val imageUrl: String?
    val wordsCount: Int
    val isLearned: Boolean
    val progress: Double
    val source: String?
    val sourceWordsetId: Int?
    val cmsLessonId: String?
    val createdAt: Date?
    val updatedAt: Date?

    val isSearchWordset: Boolean get() = SOURCE_WORDS == source

    companion object {
        const val SOURCE_TRANSLATE_SONG = "tr_song"
        const val SOURCE_MUSIC = "track"
        const val SOURCE_VELBENO_TV = "velbeno-tv"
        const val SOURCE_SUBTITLES_EXTENSION = "subtitles_extension"
        /**
         * isSearchWordset is true only when source equals this string, so a null or any other
         * source gives false.
         */
        const val SOURCE_WORDS = "words_app"
        const val SOURCE_VIMBOX_TRANSLATOR = "page"
        const val SOURCE_EXTENTION = "vimbox_translate"
        const val SOURCE_VIMBOX_SUBTITLES = "tv"
        const val SOURCE_LYRICS = "velbeno_lyrics"
        const val SOURCE_CATALOG = "cms"
        const val SOURCE_VIRTUAL_CLASS = "vclass"
        const val SOURCE_VORIGINALE = "voriginale"
        const val SOURCE_CINEMA = "cinema"
        const val SOURCE_OTHER = "other"
        /**
         * This is the same string as SOURCE_OTHER, so the two compare equal.
         */
        const val SOURCE_DEFAULT = SOURCE_OTHER
        const val ALL_GROUP = "all"
        const val LEARNED_GROUP = "learned group"

        const val SOURCE_TYPE_SEARCH = "search"
        const val SOURCE_TYPE_CUSTOM = "custom"
    }
}
