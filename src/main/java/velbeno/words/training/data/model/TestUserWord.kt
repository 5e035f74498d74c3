/*
 * Implements UserWordLocal as a fixed placeholder word. Only meaningId comes from the caller.
 * Every other member returns a constant zero, false, null, empty list or empty string. Nothing
 * changes after construction, so two instances differ only in meaningId.
 */
package velbeno.words.training.data.model

import java.util.Collections
import java.util.Date

import velbeno.words.logic.data.UserWordStatus
import velbeno.words.words_data.data.model.Example
import velbeno.words.words_data.data.model.Frequency
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.model.db.LocalAlternative

class TestUserWord(meaningId: Long) : UserWordLocal {

    override val meaningId = meaningId

    override val correctAnswersNumber: Int
        get() = 0
    override val progress: Double
        get() = 0.0
    override fun hasExample(): Boolean = false
    override fun hasSound(): Boolean = false
    /**
     * The Long times here are 0, but the matching Date members trainedAt and forgetDate are null,
     * so callers see different empty values depending on which form they read.
     */
    override val trainedTime: Long?
        get() = 0
    override val forgetTimeAt: Long? = 0
    override val trainingIntervalsNumber: Int
        get() = 0
    /**
     * This is derived from status rather than hardcoded. Since status always returns IN_PROGRESS,
     * it evaluates to false.
     */
    override val isKnown: Boolean
        get() = status == UserWordStatus.KNOWN
    override val trainedAt: Date?
        get() = null
    override val forgetDate: Date?
        get() = null
    override val status: UserWordStatus
        get() = UserWordStatus.IN_PROGRESS
    override val isGold: Boolean
        get() = false
    override val isAdded: Boolean
        get() = false
    override val isHidden: Boolean
        get() = false
    override val prefix: String?
        get() = null
    override val mnemonicType: String?
        get() = null
    override val mnemonicValue: String?
        get() = null
    override val difficultyLevel: Int?
        get() = null
    override val translationNote: String?
        get() = null
    /**
     * Non-null list members return empty lists, while the nullable lists frequences and examples
     * return null.
     */
    override val localAlternatives: List<LocalAlternative>
        get() = emptyList()
    override val frequences: List<Frequency>?
        get() = null
    override val pastTense: String?
        get() = null
    override val pastParticiple: String?
        get() = null
    override val isIrregular: Boolean
        get() = false
    override val isLearned: Boolean
        get() = false
    override val definition: String?
        get() = null
    override val examples: List<Example>?
        get() = null

    override val wordForms: List<String>
        get() = Collections.emptyList<String>()

    /**
     * Non-nullable strings return empty strings. Nullable ones such as soundUrl and transcription
     * return null.
     */
    override val translation: String
        get() = ""
    override val text: String
        get() = ""
    override val posCode: String
        get() = ""
    override val id: String
        get() = ""

    override val soundUrl: String?
        get() = null
    override val imageUrl: String?
        get() = null
    override val updatedAt: Date?
        get() = null
    override val transcription: String?
        get() = null
}
