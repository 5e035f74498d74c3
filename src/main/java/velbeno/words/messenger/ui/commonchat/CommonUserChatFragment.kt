/*
 * Base fragment for every chat screen. It wires the message list, the input, the send and attach
 * buttons, the translate widget and the reply bar to a CommonUserChatPresenter, and carries out
 * that presenter's view calls. Typed text goes to presenter.onInputChanged, and its helps come
 * back through renderInputHelps. A swipe, or the reply action, gets a quote from
 * presenter.replyToMessage and shows it over the input. Send passes the trimmed text to
 * presenter.sendMessage. The view getters call requireView, so they work only between
 * onViewCreated and onDestroyView.
 */
package velbeno.words.messenger.ui.commonchat

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.MembersInjector
import javax.inject.Inject
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.moxymvp.ui.attachWidget
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.R
import velbeno.words.messenger.commonchat.viewholders.MsgUnwidget
import velbeno.words.messenger.commonchat.viewholders.PunchMsgUnwidgetAdapter
import velbeno.words.messenger.commonchat.viewholders.ReplyBlockViewHolder
import velbeno.words.messenger.commonchat.viewholders.SwipeController
import velbeno.words.messenger.commonchat.viewholders.SwipeControllerActions
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.domain.input.InputHelps
import velbeno.words.messenger.domain.input.InputMode
import velbeno.words.messenger.domain.input.JustInputHelps
import velbeno.words.messenger.domain.input.NoInternet
import velbeno.words.messenger.ui.chatroom.MsgSubscriberArg
import velbeno.words.messenger.ui.commonchat.widget.InputUpdateCallback
import velbeno.words.messenger.ui.commonchat.widget.TranslateInputChatWidget
import velbeno.words.messenger.util.ui.MsgTextFormatter

/**
 * The base of every chat screen: the message list, the input with its send and photo buttons, the
 * translate bar and the quote of the message being answered. The layouts of the chat screens hold the views
 * with these ids.
 */
abstract class CommonUserChatFragment<V : CommonUserChatView, P : CommonUserChatPresenter<V>> : MoxyBaseFragment<P>(),
    CommonUserChatView, InputUpdateCallback, SwipeControllerActions {

    /**
     * Handed to attachWidget so the translate widget gets its own fields injected when it is
     * attached.
     */
    @Inject
    lateinit var membersPunchTranslateInputchatWidget: MembersInjector<TranslateInputChatWidget>

    @Inject
    lateinit var adapter: PunchMsgUnwidgetAdapter

    @Inject
    lateinit var msgUnwidget: MsgUnwidget

    @Inject
    lateinit var formatter: MsgTextFormatter

    @Inject
    lateinit var uiOptions: UiOptions

    @Inject
    lateinit var errorMessageFormatter: ErrorMessageFormatter

    /** Whether a message can be answered by swiping it. */
    open val isRepliesEnabled: Boolean = true

    /**
     * Looked up on each use rather than cached, so no view from an earlier hierarchy is kept. Use
     * with no view present throws.
     */
    private val recycler: RecyclerView get() = requireView().findViewById(R.id.chat_recycler)
    private val inputText: EditText get() = requireView().findViewById(R.id.chat_input_text)
    private val translateWidget: TranslateInputChatWidget get() = requireView().findViewById(R.id.punch_translate_inputchat_widget)
    private val replyBar: View get() = requireView().findViewById(R.id.chat_reply_bar)

    /**
     * Each access builds a new holder over the current reply bar. Names in the quote are looked up
     * through the presenter's chatUsersRepo.
     */
    private val replyHolder: ReplyBlockViewHolder get() = run {
        object : ReplyBlockViewHolder(replyBar, uiOptions, true) {
            override fun findById(userId: Int): ChatContact = presenter.chatUsersRepo.findById(userId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on every view creation and cleared in onDestroyView, so each view has exactly
        // one registration.
        adapter.registerDelegateAdapter(msgUnwidget)
        // stackFromEnd keeps a short list against the bottom, next to the input.
        recycler.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        recycler.adapter = adapter
        if (isRepliesEnabled) {
            // Swipes on rows are reported to this fragment as SwipeControllerActions, which leads
            // to onSwipe with the row's position.
            ItemTouchHelper(SwipeController(requireContext(), R.drawable.ic_chat_reply, this)).attachToRecyclerView(recycler)
        }
        translateWidget.attachWidget(mvpDelegate, membersPunchTranslateInputchatWidget)
        // Hidden until renderInputHelps decides to show it.
        translateWidget.hide()
        translateWidget.setOnClickListener { inputText.viewShow(true) }  // a warning that hid the input (a refused word) gives it back
        view.findViewById<View>(R.id.chat_send).setOnClickListener { onClickSend() }
        // The attach button is optional. A layout without it simply offers no picture picker.
        view.findViewById<View>(R.id.chat_attach)?.setOnClickListener {
            // The request code is matched in onActivityResult.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE)
        }
        view.findViewById<View>(R.id.reply_body_close).setOnClickListener {
            presenter.cancelReply()
            // The presenter drops the quote first, and then the bar hides.
            replyBar.viewShow(false)
        }
        inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A null Editable is passed on as an empty string.
            override fun afterTextChanged(s: Editable?) = presenter.onInputChanged(s?.toString() ?: "")
        })
    }

    override fun onDestroyView() {
        // Must run before the views go, because getText reads the input. The presenter keeps the
        // text only for the support chat.
        presenter.saveInput(getText())
        recycler.adapter = null
        // Cleared after the recycler has let go of the adapter, which pairs with the registration
        // in onViewCreated.
        adapter.clearDelegateAdapter()
        super.onDestroyView()
    }

    /** Sends the typed text; an input that is empty once trimmed sends nothing. */
    open fun onClickSend() {
        // For example, "  hi " sends "hi". An input of only spaces sends nothing and keeps both
        // the input and the reply bar as they are.
        val text = getText().trim()
        if (text.isEmpty()) return
        presenter.sendMessage(text)
        // Clearing the input fires afterTextChanged, so the presenter recomputes the helps for the
        // empty text.
        inputText.setText("")
        // The presenter has already cleared its quote in sendMessage; this hides the bar to match.
        replyBar.viewShow(false)
    }

    /** The picture the user picked goes to the chat. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        // Needs the picker's request, a success result and a returned URI. Anything else goes to
        // the base class.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && uri != null) {
            // The MIME type may be null when the resolver does not know it.
            presenter.sendImage(uri, requireContext().contentResolver.getType(uri))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getText(): String = inputText.text.toString()

    override fun updateInput(value: String) {
        inputText.setText(value)
        // Places the caret after the restored text.
        inputText.setSelection(value.length)
    }

    override fun renderInputHelps(inputHelps: InputHelps) {
        // Every render shows the input again. This undoes a hide that may have come from the
        // translate widget.
        inputText.viewShow(true)
        when (inputHelps) {
            is JustInputHelps -> {
                // The send button follows the helps, so a refused text cannot be sent.
                requireView().findViewById<View>(R.id.chat_send).isEnabled = inputHelps.canSend
                // The widget shows only for non-blank text that cannot be sent. For example,
                // "hello" with canSend false shows it with the canTranslate flag, while blank text
                // hides it.
                if (getText().isNotBlank() && !inputHelps.canSend) translateWidget.show(inputHelps.canTranslate) else translateWidget.hide()
            }
            is NoInternet -> translateWidget.showWarning(getString(R.string.chats_wait_connection))
            else -> translateWidget.hide()
        }
    }

    override fun copyText(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's label and its text are both the message text.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        showMessage(R.string.chat_message_copied)
    }

    /** The actions the presenter allows for [msg], as a list to choose from. */
    override fun showMsgActionDialog(msg: Msg, block: (MsgActionDialogSettings) -> Unit) {
        val settings = MsgActionDialogSettings().also(block)
        // When the presenter allows nothing, no dialog opens.
        if (settings.isAllDisable()) return
        val actions = ArrayList<Pair<Int, () -> Unit>>()
        // Reply reuses the swipe path, so the quote is bound the same way. A message not found in
        // the adapter gives a negative position, and onSwipe then does nothing.
        if (settings.canReply) actions.add(R.string.chat_action_reply to { onSwipe(adapter.positionOf(msg.key ?: "")) })
        if (settings.canCopyText) actions.add(R.string.chat_action_copy to { presenter.copyMessage(msg) })
        if (settings.canEdit) actions.add(R.string.chat_action_edit to { presenter.editMessage(msg) })
        if (settings.canRemove) actions.add(R.string.chat_action_remove to { presenter.removeMessage(msg) })
        // The labels and the actions come from one list, so `which` always picks the action of the
        // tapped label.
        AlertDialog.Builder(requireContext())
            .setItems(actions.map { getString(it.first) }.toTypedArray()) { _, which -> actions[which].second() }
            .show()
    }

    override fun restoreInput(text: String) {
        updateInput(text)
    }

    override fun renderInput(mode: InputMode) {
        // The input panel shows only in WRITE; READ_ONLY hides it.
        requireView().findViewById<View>(R.id.chat_input_panel).viewShow(mode == InputMode.WRITE)
    }

    override fun scrollTo(msgId: String) {
        val position = adapter.positionOf(msgId)
        // A negative position means the message is not among the rows, and the list does not move.
        if (position >= 0) recycler.scrollToPosition(position)
    }

    override fun showWaitConnection(hasConnection: Boolean) {
        requireView().findViewById<View>(R.id.chat_wait_connection).viewShow(!hasConnection)
    }

    override fun bindMsg(msgArg: MsgSubscriberArg) {
        adapter.setItems(msgArg.items)
        // Scrolls to the last index: for example, 12 rows scroll to position 11. The presenter
        // sets scrollToLast only when the message count changes.
        if (msgArg.scrollToLast && msgArg.items.isNotEmpty()) recycler.scrollToPosition(msgArg.items.lastIndex)
    }

    /** A write that failed for another reason than the connection: its text is shown. */
    override fun showMessageActions(pair: Pair<Int, TextMsgBlock>) {
        // Only the block's text is shown.
        showMessage(pair.second.textMsg)
    }

    /** The swiped message is answered: its quote shows over the input. */
    override fun onSwipe(position: Int) {
        // Day headers and other non-message rows, as well as negative positions, are ignored.
        val msg = (if (position >= 0) adapter.getItem(position) else null) as? Msg ?: return
        // A null quote means the message cannot be answered, and the reply bar stays as it is.
        val reply = presenter.replyToMessage(msg) ?: return
        replyHolder.bind(reply)
        replyBar.viewShow(true)
        // The input takes the focus so that the answer can be typed at once.
        inputText.requestFocus()
    }

    private companion object {
        /**
         * Only onActivityResult reads this value, to recognise the picker's result.
         */
        const val REQUEST_IMAGE = 21313
    }
}
