package velbeno.words.messenger.ui.groupuserchat

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.messenger.data.model.firebase.RecommendChatItem

/** A channel's title and member count over its chat; a channel that can't be read closes the chat. */
internal class ChatInfo(private val router: MvpRouter) : SilenceSubscriber<BaseGroupUserChatView, RecommendChatItem>() {

    override fun onValue(view: BaseGroupUserChatView, value: RecommendChatItem) {
        view.showChatInfo(value.title)
        view.showOnlineMembers(value.countMembers)
    }

    override fun onError(view: BaseGroupUserChatView, throwable: Throwable) {
        router.exit()
    }
}
