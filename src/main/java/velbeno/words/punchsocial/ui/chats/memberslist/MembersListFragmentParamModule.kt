/*
 * Dagger module for the members list fragment. It reads back the ChatRoomArg that create stored in
 * the fragment's arguments, and binds WhalesHolder to WhalesHolderImpl, each once per fragment
 * scope.
 */
package velbeno.words.punchsocial.ui.chats.memberslist

import dagger.Module
import dagger.Provides

import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ext.getSomeParam
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.domain.chat.channels.WhalesHolder
import velbeno.words.messenger.domain.chat.channels.WhalesHolderImpl

@Module
class MembersListFragmentParamModule {
    @Provides @FragmentScope
    @JvmName("provideChatRoomArg\$punchsocial_release")
    internal fun provideChatRoomArg(fragment: MembersListFragment): ChatRoomArg {
        return fragment.getSomeParam(MembersListFragment.KEY_PARAM)
    }

    @Provides @FragmentScope
    fun provideWhalesHolder(impl: WhalesHolderImpl): WhalesHolder = impl
}
