/*
 * Binds the riddle-specific block adapter factory, message unwidget and presenter to the generic
 * messenger interfaces, each in fragment scope.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat

import dagger.Binds
import dagger.Module
import velbeno.words.core.di.FragmentScope
import velbeno.words.messenger.commonchat.viewholders.MsgBlockAdapterFactory
import velbeno.words.messenger.commonchat.viewholders.MsgUnwidget
import velbeno.words.messenger.ui.unwidget.MsgPresenterReaction

@Module
internal interface RiddlesGameModule {

    @Binds
    @FragmentScope
    fun provideMsgBlockAdapterFactory(unwidget: RiddleMsgBlockAdapterFactory): MsgBlockAdapterFactory

    @Binds
    @FragmentScope
    fun riddleUnwidget(unwidget: RiddleMsgUnwidget): MsgUnwidget

    /**
     * Message reactions are therefore handled by a RiddlesGamePresenter.
     */
    @Binds
    @FragmentScope
    fun msgReaction(presenter: RiddlesGamePresenter): MsgPresenterReaction

}
