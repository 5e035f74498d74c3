package velbeno.words.mywords.data.model.db

import android.os.Parcelable
import java.util.Date
import kotlinx.android.parcel.Parcelize
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.model.ViewableWord

/**
 * A word of a wordset being edited: what is shown of it, its learning state, and whether its
 * progress is to be reset when the wordset is saved.
 */
@Parcelize
data class EditableWordsetWord(
    override val meaningId: Long,
    override val text: String?,
    override val translation: String?,
    override val soundUrl: String?,
    var progress: Double,
    var isKnown: Boolean,
    var forgetDate: Date?,
    var isResetProgress: Boolean = false
) : ViewableWord, Parcelable {

    fun resetProgress() {
        progress = 0.0
        isKnown = false
        forgetDate = null
        isResetProgress = true
    }
}

/** A stored word keeps its progress; any other word starts with none. */
@JvmName("asEditableWordsetWord")
fun ViewableWord.toEditableWordsetWord(): EditableWordsetWord = toEditableWordsetWord(this)

fun toEditableWordsetWord(word: ViewableWord): EditableWordsetWord {
    val local = word as? UserWordLocal
    return EditableWordsetWord(
        meaningId = word.meaningId,
        text = word.text,
        translation = word.translation,
        soundUrl = word.soundUrl,
        progress = local?.progress ?: 0.0,
        isKnown = local?.isLearned ?: false,
        forgetDate = local?.forgetDate
    )
}
