/*
 * Supplies values for the riddle chat's injection graph: the room argument read from the fragment,
 * a fragment-scoped recycled-view pool, true for the group-chat mode flag and the fragment itself
 * as input update callback.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat

import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ext.getSomeParam
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.domain.GroupChatMode
import velbeno.words.messenger.ui.commonchat.widget.InputUpdateCallback

@Module
internal class RiddlesGameParamModule {

    @Provides
    @FragmentScope
    @JvmName("providePartnerId\$punchsocial_release")
    internal fun providePartnerId(fragment: RiddlesGameFragment): ChatRoomArg {
        // The fragment must carry a ChatRoomArg under KEY_ROOM before injection runs.
        return fragment.getSomeParam("KEY_ROOM")
    }

    @Provides
    @FragmentScope
    fun rvPool(): RecyclerView.RecycledViewPool {
        // Keeps up to 15 spare views of type 0 and 3 of type 2; other types keep the pool's
        // default limit.
        return RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(0, 15)
            setMaxRecycledViews(2, 3)
        }
    }

    companion object {

        @Provides
        @GroupChatMode
        @JvmName("provideGroupChat\$punchsocial_release")
        internal fun provideGroupChat(): Boolean = true

        @Provides
        @JvmName("provideInputUpdateCallback\$punchsocial_release")
        internal fun provideInputUpdateCallback(fragment: RiddlesGameFragment): InputUpdateCallback = fragment

    }
}
