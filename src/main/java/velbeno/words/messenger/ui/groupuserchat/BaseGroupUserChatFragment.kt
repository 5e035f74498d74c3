/*
 * Drives the channel chat screen on top of the shared chat fragment. onViewCreated wires the
 * toolbar, the member pictures and the join, leave and mute buttons to presenter calls. The view
 * methods below change the text and visibility of those widgets. showJoinView, hideJoinView and
 * hideInputView each set visibility on an overlapping set of the input panel, join button and
 * leave button, so whichever runs last decides what the user sees.
 */
package velbeno.words.messenger.ui.groupuserchat

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import dagger.MembersInjector
import javax.inject.Inject
import velbeno.words.core.data.model.Picture
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.ui.commonchat.CommonUserChatFragment
import velbeno.words.messenger.ui.commonchat.WhalesView

/**
 * A channel's chat: its title and member count (a tap opens the members), its top members, the
 * mute and leave buttons, who is typing, the pinned help over the messages, and the join button
 * in place of the input while the user is not in the channel. Instances come from [applyArg].
 */
abstract class BaseGroupUserChatFragment<V : BaseGroupUserChatView, P : BaseGroupUserChatPresenter<V>> :
    CommonUserChatFragment<V, P>(), BaseGroupUserChatView {

    /**
     * Must be injected before onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var whalesViewInjector: MembersInjector<WhalesView>

    override fun getLayoutId(): Int = R.layout.fragment_group_user_chat

    /**
     * Searches the root view on each call; requireView throws IllegalStateException outside the
     * view's lifetime, so every method here needs the view to exist.
     */
    private fun <T : View> find(id: Int): T = requireView().findViewById(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Done before super.onViewCreated, so the WhalesView already has its injected members when
        // the base setup runs.
        whalesViewInjector.injectMembers(view.findViewById(R.id.chat_whales))
        super.onViewCreated(view, savedInstanceState)
        val openMembers = View.OnClickListener { presenter.onClickOpenMembersList() }
        find<View>(R.id.toolbar_title).setOnClickListener(openMembers)
        find<View>(R.id.chat_whales).setOnClickListener(openMembers)
        find<View>(R.id.chat_join).setOnClickListener { presenter.onClickJoin() }
        find<View>(R.id.chat_leave).setOnClickListener { presenter.onClickUnjoin() }
        find<ImageButton>(R.id.chat_mute).setOnClickListener { presenter.onClickChangeMute() }
    }

    override fun showChatInfo(info: String) {
        find<TextView>(R.id.toolbar_title).text = info
    }

    override fun showOnlineMembers(count: Int) {
        // count is both the plural selector and the format argument, so 3 picks the form for 3 and
        // prints 3.
        find<TextView>(R.id.toolbar_subtitle).text = resources.getQuantityString(R.plurals.chat_members, count, count)
    }

    override fun showJoinView() {
        find<View>(R.id.chat_input_panel).viewShow(false)
        find<View>(R.id.chat_join).viewShow(true)
        find<View>(R.id.chat_leave).viewShow(false)
    }

    override fun hideJoinView() {
        find<View>(R.id.chat_input_panel).viewShow(true)
        find<View>(R.id.chat_join).viewShow(false)
        find<View>(R.id.chat_leave).viewShow(true)
    }

    /**
     * Unlike showJoinView and hideJoinView, this leaves the leave button as it was.
     */
    override fun hideInputView() {
        find<View>(R.id.chat_input_panel).viewShow(false)
        find<View>(R.id.chat_join).viewShow(false)
    }

    override fun showHelp(text: String) {
        find<TextView>(R.id.help_text).text = text
        // An empty string hides the whole help block.
        find<View>(R.id.help).viewShow(text.isNotEmpty())
    }

    override fun showTyping(contacts: List<ChatContact>) {
        val typing = find<TextView>(R.id.chat_typing_view)
        typing.viewShow(contacts.isNotEmpty())
        // The text is set even when the view is hidden; names are joined with ", ", so two
        // contacts give both full names separated by a comma.
        typing.text = getString(R.string.chat_typing, contacts.joinToString { it.fullName })
    }

    override fun refreshVisibleMsg() {
        adapter.notifyChanged()
    }

    override fun updateMute(mute: Boolean) {
        find<ImageButton>(R.id.chat_mute).setImageResource(if (mute) R.drawable.ic_chat_muted else R.drawable.ic_chat_sound)
    }

    override fun showWhales(whales: List<Picture>) {
        find<WhalesView>(R.id.chat_whales).showWhales(whales)
    }

    companion object {
        /** The room's argument, read back by the chat's parameter module. */
        const val KEY_ROOM = "KEY_ROOM"

        /**
         * Replaces any arguments the fragment had and returns the same instance; like any
         * setArguments call, it must run before the fragment's state is saved.
         */
        fun <F : BaseGroupUserChatFragment<*, *>> applyArg(fragment: F, chatArg: ChatRoomArg): F {
            fragment.arguments = Bundle().apply { putSerializable(KEY_ROOM, chatArg) }
            return fragment
        }
    }
}
