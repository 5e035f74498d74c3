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

/**
 * What every chat screen shares within its scope: one message handler that reads the room's
 * messages, hears of the ones sent and keeps them (under its three roles), and the room's whales.
 */
@Module(includes = [CommonUserChatModule.Bindings::class])
class CommonUserChatModule {

    @Provides
    @FragmentScope
    fun provideChatMessageHandler(msgParser: MsgParser, previewLinkLoader: PreviewLinkLoader): ChatMessageHandler =
        ChatMessageHandler(msgParser, previewLinkLoader)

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
