/*
 * Shows a one-to-one chat's header: the partner's avatar, name, online status and a typing
 * indicator, driven by SingleUserChatPresenter through the Moxy view interface. create() stores
 * the ChatRoomArg in the fragment arguments under KEY_ROOM, and SingleUserChatModuleParamModule
 * reads it back from there for injection. A tap on the avatar, the title or the subtitle calls
 * presenter.openUserProfile().
 */
package velbeno.words.messenger.ui.singleuserchat

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.R
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatMemberActivityData
import velbeno.words.messenger.data.models.ChatRoomArg

@FragmentScope
class SingleUserChatFragment : velbeno.words.messenger.ui.commonchat.CommonUserChatFragment<SingleUserChatView, SingleUserChatPresenter>(), velbeno.words.messenger.ui.singleuserchat.SingleUserChatView {

    /**
     * Moxy assigns this from providePresenter(); reading it before then throws, as with any unset
     * lateinit property.
     */
    @InjectPresenter
    override lateinit var presenter: velbeno.words.messenger.ui.singleuserchat.SingleUserChatPresenter

    @ProvidePresenter
    override fun providePresenter(): SingleUserChatPresenter {
        // Delegates to the base chat fragment's providePresenter(); this override exists only to
        // carry @ProvidePresenter on this class.
        return super.providePresenter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_single_user_chat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated so requireView() finds the inflated layout; calling it
        // before the view exists throws IllegalStateException.
        clickToUserProfile()
    }

    private fun clickToUserProfile() {
        // One listener is shared by the avatar, the title and the subtitle, so a tap on any of
        // them opens the same profile.
        val l = View.OnClickListener { presenter.openUserProfile() }
        requireView().findViewById<ImageButton>(R.id.user_avatar).setOnClickListener(l)
        requireView().findViewById<TextView>(R.id.toolbar_title).setOnClickListener(l)
        requireView().findViewById<TextView>(R.id.toolbar_subtitle).setOnClickListener(l)
    }

    /**
     * The typing view and the subtitle get opposite flags: true shows the typing view and hides
     * the online status, and false does the reverse.
     */
    override fun showTyping(showTyping: Boolean) {
        requireView().findViewById<TextView>(R.id.chat_typing_view)
                .viewShow(showTyping)
        requireView().findViewById<TextView>(R.id.toolbar_subtitle)
                .viewShow(showTyping.not())
    }

    /**
     * Loads data.picture into the avatar button with the shared image loader, then sets the title;
     * an empty fullName such as "" falls back to the string profile_chat_widget_mainteacher rather
     * than leaving the title blank.
     */
    override fun bindUserInfo(data: ChatContact) {
        val fullName = data.fullName
        val imageLoader = uiOptions.imageLoader
        imageLoader.showPicture(requireView().findViewById<ImageButton>(R.id.user_avatar),
                data.picture)

        if (fullName.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.toolbar_title).text = fullName
        } else {
            requireView().findViewById<TextView>(R.id.toolbar_title).setText(R.string.profile_chat_widget_mainteacher)
        }
    }

    override fun bindUserOnline(data: ChatMemberActivityData) {
        // The text comes from formatter; showTyping() toggles the visibility of this same subtitle
        // view.
        requireView().findViewById<TextView>(R.id.toolbar_subtitle).text = formatter.formatOnlineStatus(data)
    }

    companion object {

        /**
         * Bundle key shared by create() and the Dagger module's providePartnerId(), so both sides
         * must use this constant.
         */
        const val KEY_ROOM = "KEY_ROOM"

        fun create(chatArg: ChatRoomArg):
                velbeno.words.messenger.ui.singleuserchat.SingleUserChatFragment {
            return velbeno.words.messenger.ui.singleuserchat.SingleUserChatFragment().apply {
                // Arguments are kept by the fragment when it is recreated, so the room argument is
                // still there for the module to read.
                arguments = Bundle().apply {
                    putSerializable(KEY_ROOM, chatArg)
                }
            }
        }
    }
}
