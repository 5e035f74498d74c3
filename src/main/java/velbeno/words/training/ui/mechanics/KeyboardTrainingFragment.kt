package velbeno.words.training.ui.mechanics

import android.content.Context
import android.os.LocaleList
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.Locale
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * A mechanic answered on the keyboard: the answer field takes the focus when the card shows, with
 * an English keyboard where the answer is English, and a hint is written into it.
 */
abstract class KeyboardTrainingFragment : SimpleTrainingFragment() {

    abstract fun getFocusEditText(): EditText

    open fun isEngKeyboard(): Boolean = false

    override fun onContentShow(userWord: UserWordLocal) {
        super.onContentShow(userWord)
        val editText = getFocusEditText()
        if (isEngKeyboard()) editText.imeHintLocales = LocaleList(Locale.ENGLISH)
        editText.requestFocus()
        val keyboard = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun showHint(clueWord: String?) {
        val editText = getFocusEditText()
        editText.setText(clueWord)
        editText.setSelection(editText.length())
    }
}
