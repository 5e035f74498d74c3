/*
 * Shows the messages tab's list. The presenter pushes an AnyRoomWrapper through showChats, which
 * sets the progress, the empty view and the adapter's rows. Taps reported by the adapter's
 * Listener go back to the presenter. The injected adapter is attached on every view creation and
 * detached in onDestroyView, so the recycler stops holding it once the view goes.
 */
package velbeno.words.messenger.ui.chatrooms

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_chat_rooms_main.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.util.ui.viewShow
import velbeno.words.messenger.R
import velbeno.words.messenger.data.model.firebase.RecommendChatItem
import velbeno.words.messenger.data.models.AnyRoomWrapper
import velbeno.words.messenger.data.models.StreamRoomItem

/** The messages tab: the list of the user's chats. */
class ChatRoomsMainFragment : MoxyBaseFragment<ChatRoomsMainPresenter>(), ChatRoomsMainView, ChatsRoomsAdapter.Listener {

    @Inject
    lateinit var adapter: ChatsRoomsAdapter

    @InjectPresenter
    override lateinit var presenter: ChatRoomsMainPresenter

    @ProvidePresenter
    override fun providePresenter(): ChatRoomsMainPresenter {
        // Carries the @ProvidePresenter mark, so the binder's providePresenter gets the presenter
        // from here. It adds nothing to the base class.
        return super.providePresenter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_chat_rooms_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.listener = this
        // The layout manager is set before the adapter, so rows are laid out as a plain vertical
        // list.
        chat_rooms_recycler.layoutManager = LinearLayoutManager(context)
        chat_rooms_recycler.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Each return to the tab refreshes the banner and reloads the contacts.
        presenter.onResume()
    }

    override fun onDestroyView() {
        chat_rooms_recycler.adapter = null
        super.onDestroyView()
    }

    override fun showChats(chats: AnyRoomWrapper) {
        chat_rooms_progress.viewShow(chats.isProgress)
        // Empty means loading is done and no row is a chat. For example, [Banner,
        // DiscoverItemUiModel] with isProgress false shows the empty view next to those rows.
        chat_rooms_empty.viewShow(!chats.isProgress && chats.anyValue.none { it is StreamRoomItem })
        adapter.setItems(chats.anyValue)
    }

    override fun showWaitConnection(hasConnection: Boolean) {
        // The waiting notice is visible only while there is no connection.
        chat_rooms_wait_connection.viewShow(!hasConnection)
    }

    override fun onChatClick(room: StreamRoomItem) = presenter.openChat(room)

    override fun onDiscoverChatClick(chat: RecommendChatItem) = presenter.openDiscoverChat(chat)

    /** The banner asks for notifications: it opens the app's notification settings. */
    override fun onNotificationsBannerClick() {
        presenter.onNotificationsBannerClick()
        // Opens the system notification settings for this app's package, after the presenter has
        // logged the click.
        startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
    }

    override fun onNotificationsBannerClose() = presenter.closeNotificationsBanner()
}
