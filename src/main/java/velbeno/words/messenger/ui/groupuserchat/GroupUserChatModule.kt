/*
 * Dagger bindings for a channel chat: the scoped presenter doubles as the handler of message
 * actions, and blocks come from PunchMsgBlockAdapterFactory.
 */
package velbeno.words.messenger.ui.groupuserchat

import dagger.Binds
import dagger.Module
import velbeno.words.core.di.FragmentScope
import velbeno.words.messenger.commonchat.viewholders.MsgBlockAdapterFactory
import velbeno.words.messenger.commonchat.viewholders.PunchMsgBlockAdapterFactory
import velbeno.words.messenger.ui.unwidget.MsgPresenterReaction

/** A channel's chat: its presenter answers the messages' actions; the ordinary blocks. */
@Module
interface GroupUserChatModule {

    /**
     * Because the presenter is fragment-scoped, this is the same instance that drives the screen.
     */
    @Binds
    @FragmentScope
    fun msgReaction(presenter: GroupUserChatPresenter): MsgPresenterReaction

    @Binds
    @FragmentScope
    fun provideMsgBlockAdapterFactory(factory: PunchMsgBlockAdapterFactory): MsgBlockAdapterFactory
}
