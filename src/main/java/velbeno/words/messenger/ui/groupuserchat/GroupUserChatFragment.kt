/*
 * Binds the channel chat fragment to its Moxy presenter and creates instances that carry their
 * room argument.
 */
package velbeno.words.messenger.ui.groupuserchat

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.words.messenger.data.models.ChatRoomArg

/** A channel's chat (preset, user or trending channels). */
class GroupUserChatFragment : BaseGroupUserChatFragment<BaseGroupUserChatView, GroupUserChatPresenter>() {

    @InjectPresenter
    override lateinit var presenter: GroupUserChatPresenter

    /**
     * Delegates to the base fragment's factory; the annotation lets Moxy call it when the
     * presenter is built.
     */
    @ProvidePresenter
    override fun providePresenter(): GroupUserChatPresenter = super.providePresenter()

    companion object {
        fun create(chatArg: ChatRoomArg): GroupUserChatFragment = applyArg(GroupUserChatFragment(), chatArg)
    }
}
