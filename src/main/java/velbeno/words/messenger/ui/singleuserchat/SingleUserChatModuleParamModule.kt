/*
 * Supplies Dagger bindings for one single-user chat fragment: the ChatRoomArg from its arguments,
 * a RecyclerView pool with caps for each view type, the fragment itself as InputUpdateCallback,
 * and false for @GroupChatMode.
 */
package velbeno.words.messenger.ui.singleuserchat

import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.ext.getSomeParam
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.domain.GroupChatMode
import velbeno.words.messenger.ui.commonchat.widget.InputUpdateCallback

@Module
class SingleUserChatModuleParamModule {

    @Provides
    @FragmentScope
    internal fun providePartnerId(fragment: velbeno.words.messenger.ui.singleuserchat.SingleUserChatFragment): ChatRoomArg {
        return fragment.getSomeParam(
                velbeno.words.messenger.ui.singleuserchat.SingleUserChatFragment.Companion.KEY_ROOM)
    }

    @Provides
    @FragmentScope
    fun rvPool(): RecyclerView.RecycledViewPool {
        // pool sizes per message view type
        return RecyclerView.RecycledViewPool().apply {
            // Each call caps how many recycled holders of one view type are kept. Type 0 keeps up
            // to 15 and type 100 up to 5; unlisted types use the pool default of 5.
            setMaxRecycledViews(0, 15)
            setMaxRecycledViews(2, 3)
            setMaxRecycledViews(3, 3)
            setMaxRecycledViews(4, 1)
            setMaxRecycledViews(5, 1)
            setMaxRecycledViews(6, 2)
            setMaxRecycledViews(7, 2)
            setMaxRecycledViews(100, 5)
        }
    }

    companion object {

        @Provides
        internal fun provideInputUpdateCallback(fragment: velbeno.words.messenger.ui.singleuserchat.SingleUserChatFragment)
                : InputUpdateCallback = fragment

        @Provides
        @GroupChatMode
        internal fun provideGroupChat(): Boolean = false
    }
}
