/*
 * Runs the word-game group chat screen. It reads the chat input field, passes trimmed non-empty
 * text to the presenter, and shows word-game validation results as warnings on the translate input
 * widget. The presenter is injected through Moxy's annotations. Both views are looked up through
 * view!!, so these members only work while the fragment's view exists.
 */
package velbeno.words.punchsocial.ui.chats.wordsgamechat

import androidx.fragment.app.Fragment
import android.widget.EditText

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.words.core.util.ext.includeAndroidIncompatibleChars
import velbeno.words.core.util.ui.getTrimmedText
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.domain.input.InputHelps
import velbeno.words.messenger.domain.input.NoInternet
import velbeno.words.messenger.domain.input.WordExists
import velbeno.words.messenger.domain.input.WrongChar
import velbeno.words.messenger.ui.commonchat.widget.TranslateInputChatWidget
import velbeno.words.messenger.ui.groupuserchat.BaseGroupUserChatFragment
import velbeno.words.punchsocial.R

class WordsGameFragment : BaseGroupUserChatFragment<WordsGameView, WordsGamePresenter>(), WordsGameView {

    @InjectPresenter override lateinit var presenter: WordsGamePresenter

    @ProvidePresenter
    override fun providePresenter(): WordsGamePresenter = super.providePresenter()

    /**
     * Looked up again on every access through view!!, so it throws if used before the view is
     * created or after it is destroyed.
     */
    private val chatInputText: EditText
        get() = view!!.findViewById(R.id.chat_input_text)

    override fun clearText() {
        chatInputText.setText("")
    }

    override fun onClickSend() {
        val text = chatInputText.getTrimmedText()
        // Input that trims to empty is dropped here, so the presenter never gets a blank message.
        if (text.isEmpty()) return
        presenter.sendMessage(text)
    }

    private val punchTranslateInputchatWidget: TranslateInputChatWidget
        get() = view!!.findViewById(R.id.punch_translate_inputchat_widget)

    override fun renderInputHelps(inputHelps: InputHelps) {
        // Each word-game case calls viewShow(false) on the input field and shows a warning.
        // WrongChar puts the offending char into the message in upper case, for example 'a' shows
        // as 'A'.
        when (inputHelps) {
            is WordExists -> {
                chatInputText.viewShow(false)
                punchTranslateInputchatWidget.showWarning(getString(R.string.words_game_already_used_error)
                        .includeAndroidIncompatibleChars())
            }

            is WrongChar -> {
                chatInputText.viewShow(false)
                punchTranslateInputchatWidget.showWarning(getString(R.string.words_game_wrong_word_error, inputHelps.char.uppercaseChar()))
            }

            is NoInternet -> {
                chatInputText.viewShow(false)
                punchTranslateInputchatWidget.showWarning(getString(R.string.words_game_no_internet_error)
                        .includeAndroidIncompatibleChars())
            }

            else -> {
                // Any other kind, such as JustInputHelps, gets the base chat behaviour.
                super.renderInputHelps(inputHelps)
            }
        }
    }

    /**
     * Does nothing, so no saved text is put back; this matches the presenter's empty saveInput.
     */
    override fun restoreInput(text: String) = Unit

    companion object {
        /**
         * WordsGameParamModule later reads the ChatRoomArg from this fragment's "KEY_ROOM" param.
         */
        fun create(chatArg: ChatRoomArg): Fragment {
            return applyArg(WordsGameFragment(), chatArg)
        }
    }

}
