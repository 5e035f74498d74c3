/*
 * Stores one dictionary meaning together with my learning state for it, keyed by meaningId, and
 * serves it to the words logic as a UserWordLocal. The status is kept as a plain string and mapped
 * to and from the enum. Most read-only members are computed from the stored fields on each access,
 * and wordsets point back to the word through the inverse link.
 */
package velbeno.words.dbstore.data.model.db

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.util.Date
import velbeno.words.logic.data.UserWordStatus
import velbeno.words.words_data.data.model.Example
import velbeno.words.words_data.data.model.Frequency
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.model.db.LocalAlternative
import velbeno.words.words_data.data.model.db.LocalExample
import velbeno.words.words_data.data.model.db.LocalFrequency
import velbeno.words.words_domain.data.model.network.ApiExample

/**
 * A stored word of mine: the meaning as the dictionary gave it and my learning state.
 * wordStatus holds a UserWordStatus name (HIDDEN, IN_PROGRESS or KNOWN).
 */
open class RealmWord(
    @PrimaryKey
    override var meaningId: Long = 0,
    var wordStatus: String = STATUS_IN_PROGRESS,
    override var isLearned: Boolean = false,
    override var progress: Double = 0.0,
    var forgetAt: Date? = null,
    override var trainedAt: Date? = null,
    override var correctAnswersNumber: Int = 0,
    override var updatedAt: Date? = null,
    var backendId: Long? = null,
    override var trainingIntervalsNumber: Int = 0,
    var isAddedLocal: Boolean = false,
    var isAddedAuto: Boolean = false,
    override var text: String? = null,
    override var translation: String? = null,
    override var soundUrl: String? = null,
    override var transcription: String? = null,
    override var prefix: String? = null,
    override var posCode: String? = null,
    override var difficultyLevel: Int? = null,
    override var imageUrl: String? = null,
    override var definition: String? = null,
    override var translationNote: String? = null,
    override var isGold: Boolean = false,
    override var isIrregular: Boolean = false,
    override var pastTense: String? = null,
    override var pastParticiple: String? = null,
    override var mnemonicType: String? = null,
    override var mnemonicValue: String? = null,
    var alternatives: RealmList<LocalAlternative> = RealmList(),
    var storedExamples: RealmList<LocalExample> = RealmList(),
    var storedFrequences: RealmList<LocalFrequency> = RealmList()
) : RealmObject(), UserWordLocal {

    /**
     * The wordsets that hold this word; filled by the store, null while unmanaged.
     */
    @LinkingObjects("words")
    val wordsetInfoRealms: RealmResults<WordsetInfoRealm>? = null

    /**
     * Compares the raw string, so it never throws, unlike the status getter.
     */
    override val isHidden: Boolean get() = wordStatus == STATUS_HIDDEN

    override val isKnown: Boolean get() = wordStatus == STATUS_KNOWN

    /**
     * The meaning id as text, for example 42 becomes "42".
     */
    override val id: String get() = meaningId.toString()

    /**
     * Only isAddedLocal counts here; isAddedAuto has no effect on the result.
     */
    override val isAdded: Boolean get() = isAddedLocal

    /**
     * Milliseconds since the epoch, unlike trainedTime, which is in seconds.
     */
    override val forgetTimeAt: Long? get() = forgetAt?.time

    /**
     * Hands out the stored RealmList itself, not a copy.
     */
    override val localAlternatives: List<LocalAlternative> get() = alternatives

    /**
     * Null forms are skipped, so text "go", pastTense "went" and no participle give ["go",
     * "went"].
     */
    override val wordForms: List<String> get() = listOfNotNull(text, pastTense, pastParticiple)

    /**
     * Goes through examples, which builds the list anew, so no stored examples gives false.
     */
    override fun hasExample(): Boolean = !examples.isNullOrEmpty()

    override fun hasSound(): Boolean = !soundUrl.isNullOrEmpty()

    /**
     * valueOf throws IllegalArgumentException when wordStatus holds a string that names no
     * UserWordStatus constant.
     */
    override var status: UserWordStatus
        get() = UserWordStatus.valueOf(wordStatus)
        set(value) {
            // Storing the constant's name lets the getter read it back with valueOf.
            wordStatus = value.name
        }

    /** When the word was last trained, in seconds (the clock of the words logic). */
    override val trainedTime: Long? get() = trainedAt?.time?.div(1000)

    override val forgetDate: Date? get() = forgetAt

    /**
     * Each read builds new ApiExample objects from the stored text and sound.
     */
    override val examples: List<Example?>? get() = storedExamples.map { ApiExample(it.text, it.soundUrl) }

    override val frequences: List<Frequency?>? get() = storedFrequences

    /**
     * These strings must match the UserWordStatus names, because the status getter parses
     * wordStatus with valueOf.
     */
    companion object {
        const val STATUS_HIDDEN = "HIDDEN"
        const val STATUS_IN_PROGRESS = "IN_PROGRESS"
        const val STATUS_KNOWN = "KNOWN"
    }
}
