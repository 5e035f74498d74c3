/*
 * Checks EditText input against a word after every change. Input and word are normalized, and the
 * input must be a prefix of either the bare word or the word with its prefix. A long enough match
 * is accepted: the field is filled with the full answer. A mismatch counts an error and is
 * reported. The watcher is removed on success or on the third error. bind only swaps the word; it
 * neither resets errorsCount nor re-attaches the watcher.
 */
package velbeno.words.training.ui.mechanics.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.util.Locale

import velbeno.words.training.util.REPLACED_QUOTE_FROM_EDIT_TEXT
import velbeno.words.words_data.data.model.UserWordLocal

class TypeFastViewHolder(
        private val wordEditText: EditText,
        private val setAnswerIsRight: (String) -> Unit,
        private val setAnswerIsWrong: (String, Boolean) -> Unit
) {

    private val answerEditListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            checkAnswer(s.toString())
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
    }

    private var word: UserWordLocal? = null

    private var errorsCount: Int = 0

    init {
        wordEditText.addTextChangedListener(answerEditListener)
    }

    fun bind(word: UserWordLocal) {
        this.word = word
    }

    private fun checkAnswer(answer: String) {
        // Blank input, or input before bind, is ignored and never counts as an error.
        if (word != null && !answer.isBlank()) {
            val preparedAnswer = answer.prepareToCompare()
            val preparedWord = word!!.text!!.prepareToCompare()
            // The prefix and the word are joined by a space, and trim drops the space when there
            // is no prefix; for example "a" and "cat" give "a cat".
            val wordWithPrefix = "${word?.prefix?.prepareToCompare() ?: ""} $preparedWord".trim()
            if (preparedWord.startsWith(preparedAnswer) || wordWithPrefix.startsWith(preparedAnswer)) {
                // The answer is accepted once it is complete or longer than max(3, half the full
                // length). For example, "the apple" (9 chars) needs at least 5 typed characters.
                if (answer.length > 3.coerceAtLeast(wordWithPrefix.length / 2) || preparedAnswer == wordWithPrefix) {
                    // Removed before setText so that writing the full answer does not trigger
                    // another check.
                    wordEditText.removeTextChangedListener(answerEditListener)
                    setAnswerIsRight.invoke(wordWithPrefix)
                    wordEditText.setText(wordWithPrefix)
                }
            } else {
                // after the third mistake the answer is shown and input stops being checked
                var showAnswer = false
                errorsCount += 1
                if (3 <= errorsCount) {
                    showAnswer = true
                }
                if (showAnswer) {
                    wordEditText.removeTextChangedListener(answerEditListener)
                }
                // Passes the normalized answer; showAnswer is true only from the third error on.
                setAnswerIsWrong.invoke(preparedAnswer, showAnswer)
            }
        }
    }

    /**
     * Replaces each quote variant with a plain apostrophe and lowercases with Locale.US, so typed
     * quote styles and letter case cannot cause a mismatch.
     */
    private fun String.prepareToCompare(): String {
        var preparedString = this
        REPLACED_QUOTE_FROM_EDIT_TEXT.forEach {
            preparedString = preparedString.replace(it, '\'')
        }
        return preparedString.toLowerCase(Locale.US)
    }
}
