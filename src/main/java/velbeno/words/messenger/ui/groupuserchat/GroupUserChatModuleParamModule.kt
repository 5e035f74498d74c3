package velbeno.words.messenger.ui.groupuserchat

import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ext.getSomeParam
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.domain.GroupChatMode
import velbeno.words.messenger.ui.commonchat.widget.InputUpdateCallback

/** What a channel's chat reads from its fragment (the names are those of the given factories). */
@Module
class GroupUserChatModuleParamModule {

    @Provides
    @FragmentScope
    @JvmName("providePartnerId\$messenger_release")
    internal fun providePartnerId(fragment: GroupUserChatFragment): ChatRoomArg =
        fragment.getSomeParam(BaseGroupUserChatFragment.KEY_ROOM)

    /** One pool per chat for the blocks of its messages, by the blocks' view types. */
    @Provides
    @FragmentScope
    fun rvPool(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(0, 15)
        setMaxRecycledViews(2, 3)
        setMaxRecycledViews(3, 3)
    }

    companion object {
        @Provides
        @JvmName("provideInputUpdateCallback\$messenger_release")
        internal fun provideInputUpdateCallback(fragment: GroupUserChatFragment): InputUpdateCallback = fragment

        @Provides
        @GroupChatMode
        @JvmName("provideGroupChat\$messenger_release")
        internal fun provideGroupChat(): Boolean = true
    }
}
