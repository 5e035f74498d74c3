package velbeno.words.messenger.di.module

import dagger.Binds
import dagger.Module
import dagger.Provides
import velbeno.words.core.di.FragmentScope
import velbeno.words.messenger.data.firebase.ChatMessageHandler
import velbeno.words.messenger.data.firebase.MainMessageObserver
import velbeno.words.messenger.data.firebase.MessageCache
import velbeno.words.messenger.data.firebase.PreviewLinkLoader
import velbeno.words.messenger.data.firebase.SendMessageReporter
import velbeno.words.messenger.data.network.MsgParser
import velbeno.words.messenger.domain.chat.channels.WhalesHolder
import velbeno.words.messenger.domain.chat.channels.WhalesHolderImpl
import velbeno.words.messenger.ui.commonchat.BubbleColorizer
import velbeno.words.messenger.ui.commonchat.BubbleColorizerImpl

/**
 * What every chat screen shares within its scope: one message handler that reads the room's
 * messages, hears of the ones sent and keeps them (under its three roles), the room's whales and the
 * bubbles' colours (the whales' own).
 */
@Module(includes = [CommonUserChatModule.Bindings::class])
class CommonUserChatModule {

    @Provides
    @FragmentScope
    fun provideChatMessageHandler(msgParser: MsgParser, previewLinkLoader: PreviewLinkLoader): ChatMessageHandler =
        ChatMessageHandler(msgParser, previewLinkLoader)

    @Provides
    @FragmentScope
    internal fun provideBubbleColorizer(colorizer: BubbleColorizerImpl): BubbleColorizer = colorizer

    @Module
    interface Bindings {
        @Binds
        fun bindMainMessageObserver(handler: ChatMessageHandler): MainMessageObserver

        @Binds
        fun bindSendMessageReporter(handler: ChatMessageHandler): SendMessageReporter

        @Binds
        fun bindMessageCache(handler: ChatMessageHandler): MessageCache

        @Binds
        @FragmentScope
        fun bindWhalesHolder(impl: WhalesHolderImpl): WhalesHolder
    }
}
