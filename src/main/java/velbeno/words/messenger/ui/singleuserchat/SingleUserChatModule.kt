/*
 * Dagger bindings for a one-to-one chat: the scoped presenter doubles as the handler of message
 * actions, and blocks come from PunchMsgBlockAdapterFactory.
 */
package velbeno.words.messenger.ui.singleuserchat

import dagger.Binds
import dagger.Module
import velbeno.words.core.di.FragmentScope
import velbeno.words.messenger.commonchat.viewholders.MsgBlockAdapterFactory
import velbeno.words.messenger.commonchat.viewholders.PunchMsgBlockAdapterFactory
import velbeno.words.messenger.ui.unwidget.MsgPresenterReaction

/** A one-to-one chat: its presenter answers the messages' actions; the ordinary blocks. */
@Module
interface SingleUserChatModule {

    /**
     * The presenter handles the actions on messages as well as driving the screen.
     */
    @Binds
    @FragmentScope
    fun msgReaction(presenter: SingleUserChatPresenter): MsgPresenterReaction

    @Binds
    @FragmentScope
    fun provideMsgBlockAdapterFactory(factory: PunchMsgBlockAdapterFactory): MsgBlockAdapterFactory
}
