package velbeno.words.words_data.data.model

import java.util.Date
import velbeno.words.logic.data.UserWord
import velbeno.words.words_data.data.model.db.LocalAlternative

/**
 * A word of mine as it is stored: its meaning plus my learning state.
 */
interface UserWordLocal : MeaningWord, UserWord {
    /** The meaning id as text. */
    val id: String
    val isHidden: Boolean
    /** Marked as known by me, rather than learned in trainings. */
    val isKnown: Boolean
    val isLearned: Boolean
    /** Added to my words on this device, not yet known to the server. */
    val isAdded: Boolean
    val progress: Double
    val forgetDate: Date?
    /** [forgetDate] in milliseconds. */
    val forgetTimeAt: Long?
    val trainedAt: Date?
    val updatedAt: Date?
    /** The wrong options for the word's quizzes. */
    val localAlternatives: List<LocalAlternative>
    /** The word and its other forms (past tense, past participle), as an answer may give them. */
    val wordForms: List<String>

    fun hasExample(): Boolean
    fun hasSound(): Boolean
}
