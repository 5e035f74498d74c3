/*
 * Shows the riddle-game group chat, with a help panel above the messages that displays the
 * channel's pinned riddle. The presenter pushes the pinned message through showRiddleOnTop, which
 * stores it in the panel's tag. The panel's click handler reads that tag and scrolls to the
 * message. Sending is checked here only for emptiness, and the presenter calls back clearText once
 * the text has been handed on.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.words.core.util.ext.cast
import velbeno.words.core.util.ui.getTrimmedText
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.ui.groupuserchat.BaseGroupUserChatFragment
import velbeno.words.punchsocial.R

class RiddlesGameFragment : BaseGroupUserChatFragment<RiddlesGameView, RiddlesGamePresenter>(), RiddlesGameView {

    @InjectPresenter
    override lateinit var presenter: RiddlesGamePresenter

    @ProvidePresenter
    override fun providePresenter() = super.providePresenter()

    /**
     * Both lookups use view!!, so they may only be called while the fragment's view exists.
     */
    private fun getHelp(): LinearLayout = view!!.findViewById(R.id.help)
    private fun getChatInputText(): EditText = view!!.findViewById(R.id.chat_input_text)

    companion object {
        fun create(chatArg: ChatRoomArg): BaseGroupUserChatFragment<*, *> {
            return BaseGroupUserChatFragment.applyArg(RiddlesGameFragment(), chatArg)
        }
    }

    override val isRepliesEnabled: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val textView = view.findViewById<TextView>(R.id.help_text)
        // Removes the line limit so a long riddle is shown in full.
        textView.maxLines = Int.MAX_VALUE

        getHelp().setOnClickListener {
            // Relies on the tag holding a Msg with a non-null key, as set by showRiddleOnTop; a
            // null tag or key throws.
            scrollTo(it.tag.cast<Msg>().key!!)
        }
    }

    override fun showRiddleOnTop(msg: Msg?) {
        getHelp().tag = msg
        // Text comes only from a first block of type TextMsgBlock; a null message, no blocks or
        // another block type give null, and the panel is then hidden and set to empty text.
        val text = (msg?.blocks?.firstOrNull() as? TextMsgBlock)?.textMsg
        showHelp(text ?: "")
        getHelp().viewShow(text != null)
    }

    override fun restoreInput(text: String) {}

    override fun clearText() {
        getChatInputText().setText("")
    }

    override fun onClickSend() {
        val text = getChatInputText().getTrimmedText()
        // Trimmed blank input is dropped here and never reaches the presenter.
        if (text.isEmpty()) return
        presenter.sendMessage(text)
    }
}
