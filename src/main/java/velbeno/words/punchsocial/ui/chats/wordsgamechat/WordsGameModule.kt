/*
 * Dagger bindings that reuse existing types under chat interfaces. The fragment-scoped
 * WordsGamePresenter also serves as MsgPresenterReaction. PunchMsgBlockAdapterFactory is supplied
 * wherever a MsgBlockAdapterFactory is needed.
 */
package velbeno.words.punchsocial.ui.chats.wordsgamechat

import dagger.Binds
import dagger.Module

import velbeno.words.core.di.FragmentScope
import velbeno.words.messenger.commonchat.viewholders.MsgBlockAdapterFactory
import velbeno.words.messenger.commonchat.viewholders.PunchMsgBlockAdapterFactory
import velbeno.words.messenger.ui.unwidget.MsgPresenterReaction

@Module
interface WordsGameModule {

    @Binds @FragmentScope
    fun msgReaction(presenter: WordsGamePresenter): MsgPresenterReaction

    @Binds @FragmentScope
    fun provideMsgBlockAdapterFactory(unwidget: PunchMsgBlockAdapterFactory): MsgBlockAdapterFactory

}
